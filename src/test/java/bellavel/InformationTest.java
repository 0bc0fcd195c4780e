/*
 * Opens the main window, clicks each of the two banner buttons, and checks that a dialog bearing
 * the button's title shows a message with the expected text, then closes it.
 */
package bellavel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class InformationTest
{
	@AfterEach
	void fermer() { Fenetre.fermerTout(); }

	/** Job 13 : les deux boutons du bandeau ouvrent leur dialogue, que l'utilisateur referme. */
	@Test
	void lesDialoguesSOuvrentEtSeFerment() throws Exception
	{
		JFrame f = Fenetre.ouvrir();
		// The click is posted with invokeLater so this thread stays free to find and close the
		// dialog while the click is handled.
		SwingUtilities.invokeLater(Fenetre.premier(f, JButton.class, "A propos...")::doClick);
		assertTrue(Fenetre.fermerDialogue("A propos...").contains("EIS - Eclairement et Irradiation Solaires"));
		SwingUtilities.invokeLater(Fenetre.premier(f, JButton.class, "Infos...")::doClick);
		assertTrue(Fenetre.fermerDialogue("Infos...").contains("paroi opaque"));
		Fenetre.attendre();
	}
}
