package mitevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.JOptionPane;

/**
 *
 * Sérialisation de document ou objet<br>
 * Utilisation de <b>File</b> uniquement.<br>
 *
 * 
 */


public class FilSerlzr{

	private File fichier;
	private Object objet;
	
	
	/**
	 * Sérialisation d'un objet dans un fichier<br>
	 * . <b>@param</b> str nom du fichier à écrire, suffixe inclus...<br>
	 * . <b>@param</b> o objet à sérialiser
	 */
	
	public void setFichrObjt(String str, Object o){
		fichier=new File(str);
		objet=o;
		ecrire();
	}
	
	/**
	 * Enregistrement de l'objet
	 */
	
	private void ecrire(){

		try(FileOutputStream fos=new FileOutputStream(fichier); ObjectOutputStream oos=new ObjectOutputStream(fos)){
			oos.writeObject(objet);
		}catch(IOException ex){
			JOptionPane.showMessageDialog(null,
									"Sérialisation impossible du document",
									"...petit problème",
									JOptionPane.ERROR_MESSAGE
			);

			JOptionPane.showMessageDialog(null,
									ex.getClass().toString(),
									"...petit problème",
									JOptionPane.ERROR_MESSAGE
			);
		}
	}
	
}
