package bellavel;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/**
 * Champ de texte dont le contenu est centre, avec une bordure gravee.
 */

public class TextFieldCentre extends JTextField
{
	public TextFieldCentre()
	{
		initialiser();
	}
	
	/**
	 * Runs from the constructor, so every subclass gets centred text and the etched border before
	 * its own setup.
	 */
	private void initialiser()
	{
		this.setHorizontalAlignment(JTextField.CENTER);
		this.setBorder(BorderFactory.createEtchedBorder());
	}
}
