package mitevel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import javax.swing.JOptionPane;

/**
 * Désérialisation de document ou objet<br>
 * <p>
 * Cet objet est instancié, puis le document est passé soit par <b>"nom d'un fichier"</b>, soit par <b>File</b>, soit par <b>InputStream</b>.
 *  Le fichier est désérialisé par la méthode <b>lireObjet()</b>.<br> 
 *  Le résultat est renvoyé par la méthode <b>getObjtDesrls()</b>.<br>
 * </p>
 *
 *
 * 
 */
public class FilDesrlzr{
	
	private Object objLu;
	
	
	/**
	 * Injection par <b>String</b> du nom du fichier à désérialiser<br>
	 * . <b>@param</b> strNomFichr
	 */
	
	public void setFichr(String strNomFichr){
		lireObjet(strNomFichr);
	}
	
	
	/**
	 * Injection par un <b>File</b> de l'objet à désérialiser<br>
	 * . <b>@param</b> f
	 */
	
	public void setFichr(File f){
		lireObjet(f);
	}

	
	/**
	 * Injection par un <b>InputStream</b> de l'objet à désérialiser<br>
	 * . <b>@param</b> is
	 */
	
	public void setFichr(InputStream is){
		lireObjet(is);
	}
	
	
	/**
	 *  Sollicitation document désérialisé (<b>Object</b>)
	 */
	
	public Object getObjtDesrls(){
		return objLu;
	}	
	

	
	/**
	 * Désérialisation du document passé par <b>InputStream</b>
	 * <b>@param</b> is document serialisé
	 */
	
	private void lireObjet(InputStream is){
		
		try{
			ObjectInputStream ois=new ObjectInputStream(is);
			objLu=ois.readObject();
			ois.close();
		}catch(IOException ex){
			StringBuffer strBuf=new StringBuffer();
			strBuf.append("Récupération impossible : ");
			strBuf.append(is.toString());
			strBuf.append("\n");
			strBuf.append(ex.toString());
			JOptionPane.showMessageDialog(null,
								strBuf.toString(),
								"...un petit problème.",
								JOptionPane.ERROR_MESSAGE
			);
		}catch(ClassNotFoundException ex){
			StringBuffer strBuf=new StringBuffer();
			strBuf.append("Récupération impossible : ");
			strBuf.append(is.toString());
			strBuf.append("\n");
			strBuf.append(ex.toString());
			JOptionPane.showMessageDialog(null,
								strBuf.toString(),
								"...un petit problème.",
								JOptionPane.ERROR_MESSAGE
			);
		}
	}
	

	/**
	 * Désérialisation du document passé par <b>File</b><br>
	 * <b>@param</b> f document serialisé<br>
	 */
	
	private void lireObjet(File f){
		
		try(FileInputStream fis=new FileInputStream(f); ObjectInputStream ois=new ObjectInputStream(fis)){
			objLu=ois.readObject();
		}catch(IOException ex){
			StringBuffer strBuf=new StringBuffer();
			strBuf.append("Récupération impossible : ");
			strBuf.append(f.toString());
			strBuf.append("\n");
			strBuf.append(ex.toString());
			JOptionPane.showMessageDialog(null,
								strBuf.toString(),
								"...un petit problème.",
								JOptionPane.ERROR_MESSAGE
			);
		}catch(ClassNotFoundException ex){
			StringBuffer strBuf=new StringBuffer();
			strBuf.append("Récupération impossible : ");
			strBuf.append(f.toString());
			strBuf.append("\n");
			strBuf.append(ex.toString());
			JOptionPane.showMessageDialog(null,
								strBuf.toString(),
								"...un petit problème.",
								JOptionPane.ERROR_MESSAGE
			);
		}
	}
	
	
	/**
	 * Désérialisation du document passé par <b>String</b><br>
	 * <b>@param String</b> strNomFichr document serialisé
	 */
	
	private void lireObjet(String strNomFichr){
		
		try(FileInputStream fis=new FileInputStream(strNomFichr); ObjectInputStream ois=new ObjectInputStream(fis)){
			objLu=ois.readObject();
		}catch(IOException ex){
			StringBuffer strBuf=new StringBuffer();
			strBuf.append("Récupération impossible : ");
			strBuf.append(strNomFichr);
			strBuf.append("\n");
			strBuf.append(ex.toString());
			JOptionPane.showMessageDialog(null,
								strBuf.toString(),
								"...un petit problème.",
								JOptionPane.ERROR_MESSAGE	
			);
		}catch(ClassNotFoundException ex){
			StringBuffer strBuf=new StringBuffer();
			strBuf.append("Récupération impossible : ");
			strBuf.append(strNomFichr);
			strBuf.append("\n");
			strBuf.append(ex.toString());
			JOptionPane.showMessageDialog(null,
								strBuf.toString(),
								"...un petit problème.",
								JOptionPane.ERROR_MESSAGE
			);
		}
	}

}
