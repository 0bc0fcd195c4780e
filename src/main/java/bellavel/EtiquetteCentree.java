/*
 * A Swing label whose two constructors apply the same setup, centered horizontal text and an
 * etched border, which callers may later replace.
 */
package bellavel;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

//étiquette au texte centré, avec une bordure gravée
public class EtiquetteCentree extends JLabel {

	public EtiquetteCentree() {
		super();
		initialiser();
	}

	public EtiquetteCentree(String texte) {
		super(texte);
		initialiser();
	}

	private void initialiser() {
		setHorizontalAlignment(SwingConstants.CENTER);
		setBorder(BorderFactory.createEtchedBorder());
	}

}
