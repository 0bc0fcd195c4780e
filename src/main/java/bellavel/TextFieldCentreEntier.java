package bellavel;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Champ de texte centre dont le contenu doit etre un nombre entier.
 * La couleur de fond signale si le texte saisi est valide.
 */

public class TextFieldCentreEntier extends TextFieldCentre
{
	/**
	 * Starts true and then reflects the last check only.
	 */
	private boolean autorise = true;
	
	private EcouteurClavier ecouteurClavier;
	private EcouteurSouris ecouteurSouris;
	
	/**
	 * This light pink marks an empty field; text that is not an integer gets a stronger red with
	 * white text.
	 */
	private Color couleurErreur = new Color(255,235,235);
	private Color couleurFond = Color.lightGray;
	public TextFieldCentreEntier()
	{
		super();
		ecouteurClavier = new EcouteurClavier();
		ecouteurSouris = new EcouteurSouris();
		this.addKeyListener(ecouteurClavier);
		this.addMouseListener(ecouteurSouris);
	}
	
	public boolean getAutorisation(){ return this.autorise; }
	// ajout, ecriture du texte dans le champ avec verification de la validité du texte
	public void setEntier(String str){                
		// The text is set first so the colour from the check applies to the content now shown.
		this.setText(str);
		verifierTexte(str);
	}
	
	// verifie si le texte est valide
	private void verifierTexte(String str){
		// Null or empty text is refused. The text colour is left unchanged in this case.
		if(str==null || str.equals(""))
		{
			this.setBackground(this.couleurErreur);
			this.autorise = false;
		}
		if(str!=null && !str.equals(""))
		{
			try
			{
				// Only values within the int range pass, with an optional sign. Text like "1.5", "
				// 5" or "3000000000" is refused. The parsed value is not kept.
				Integer.parseInt(str);
				this.setBackground(Color.white);
				this.setForeground(Color.black);
				this.autorise = true;
			}
			catch(Exception ex)
			{
				this.setBackground(new Color(255,100,100));
				this.setForeground(Color.white);
				this.autorise = false;
			}
		}
		
	}
	
	private class EcouteurClavier extends KeyAdapter{
                // on verifie le texte a chaque touche relachee
                public void keyReleased(KeyEvent ke)
			{
				// By key release the edit is already in the text. Changes made without a key or a
				// click are checked only on the next one.
				verifierTexte(getText());
			}
	}
	
	private class EcouteurSouris extends MouseAdapter{
                // on verifie le texte a chaque clic dans le champ
                public void mousePressed(MouseEvent me)
			{
				verifierTexte(getText());
			}
	}
}
