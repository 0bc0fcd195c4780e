package mitevel;

import javax.swing.JOptionPane;

/**
 *
 * Contrôle de la saisie dans un champ de saisie.<br>
 * En cas d'erreur de saisie, un message rappelle les normes de saisie et la méthode renvoie faux.<br>
 *
 *
 */


public class AnlsrSais{
	
	private boolean booSaisie;
	
	
	/**
	 * Contrôle de la saisie dans un champ de saisie d'un nombre<br>
	 * Les données saisies doivent être des <b>integer</b> !<br>
	 *
	 * @param strAnls cellule à analyser
	 * @return vrai si pas d'erreur
	 */

	public boolean AnlsInt(String strAnls){
		
		try{
			Integer.parseInt(strAnls);
			return true;
		}catch(NumberFormatException ex){
			JOptionPane.showMessageDialog(null,"La saisie doit être un \"entier\"", "Vérification", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}


	/**
	 * Contrôle de la saisie dans un champ de saisie d'un nombre au format décimal.<br>
	 * Les données saisies doivent être des <b>double</b> !<br>
	 * Le séparateur est le <b>point</b>.<br>
	 * La virgule n'est pas acceptée.<br>
	 *
	 * @param strAnls cellule à analyser
	 * @return vrai si pas d'erreur
	 */

	public boolean AnlsDoubl(String strAnls){

		try{
			Double.parseDouble(strAnls);
			return true;
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null,"La saisie doit être un \"décimal\"\nle séparateur est le point\nLa virgule n'est pas acceptée", "Vérification", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}

}
