package mitevel;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 *
 * Taille de l'écran et position d'une fenêtre centrée en axe x et y<br>
 *
 *
 */

public class TaillEcrn{
/////////////////////
/////////////////////
// Attributs

	private Dimension dimEcran;

	public TaillEcrn(){
		dimEcran=Toolkit.getDefaultToolkit().getScreenSize();
	}
	
	/**
	 * Largeur de l'écran dans l'axe x<br>
	 */

	public int getLargrEcrn(){
		return (int)dimEcran.getWidth();
	}

	/**
	 * Hauteur de l'écran dans l'axe y<br>
	 */

	public int getHautrEcrn(){
		return (int)dimEcran.getHeight();
	}



	/**
	 * Demande de positionnement dans l'axe x<br>
	 * . <b>@param</b> iLargr largeur de la fenêtre à centrer.
	 * . <b>@return</b> centrage de l'axe x<br>
	 */

	public int getCentrgLargr(int iLargr){
		return (int)(dimEcran.getWidth()-iLargr)/2;
	}



	/**
	 * Demande de positionnement dans l'axe y<br>
	 * . <b>@param</b> iHautr hauteur de la fenêtre à centrer.
	 * . <b>@return</b> centrage de l'axe y<br>
	 */	

	public int getCentrgHautr(int iHautr){
		return (int)(dimEcran.getHeight()-iHautr)/2;
	}
}
