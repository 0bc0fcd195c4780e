package bellavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TauxSoleilTest
{
	@AfterEach
	void fermer() { Fenetre.fermerTout(); }

	/** Le taux en vigueur du mois (1 a 12), tel que la colonne du troisieme onglet l'affiche. */
	private static String taux(JFrame f, int mois)
	{
		JButton bouton = Fenetre.premier(f, JButton.class, "Taux soleil [%]");
		return ((JLabel) bouton.getParent().getComponent(mois)).getText();
	}

	/** L'utilisateur remplace le texte du champ, puis relache la touche. */
	private static void saisir(TextFieldCentreEntier champ, String texte) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			champ.setText(texte);
			champ.dispatchEvent(new KeyEvent(champ, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0'));
		});
	}

	/** Job 12 : la serie validee devient le taux en vigueur ; un champ refuse laisse les taux en place. */
	@Test
	void valider() throws Exception
	{
		JFrame f = Fenetre.ouvrir();
		String mensuelleJanvier = Fenetre.apres(f, "Mensuelle", 1);
		Fenetre.cliquer(Fenetre.premier(f, JButton.class, "Taux soleil [%]"));
		JFrame editeur = Fenetre.fenetre("Taux d'ensoleillement [%]");
		List<TextFieldCentreEntier> champs = Fenetre.tous(editeur, TextFieldCentreEntier.class);
		List<JButton> valider = Fenetre.tous(editeur, JButton.class);

		saisir(champs.get(0), "80");
		saisir(champs.get(1), "4x");
		Fenetre.cliquer(valider.get(2));
		assertEquals("27", taux(f, 1));
		assertEquals(mensuelleJanvier, Fenetre.apres(f, "Mensuelle", 1));

		saisir(champs.get(1), "");
		Fenetre.cliquer(valider.get(2));
		assertEquals("27", taux(f, 1));

		saisir(champs.get(1), "45");
		Fenetre.cliquer(valider.get(2));
		assertEquals("80", taux(f, 1));
		assertEquals("45", taux(f, 2));
		// Seul le direct est pondere : passer de 27 a 80 % accroit l'irradiation de janvier.
		assertTrue(Integer.parseInt(Fenetre.apres(f, "Mensuelle", 1)) > Integer.parseInt(mensuelleJanvier));

		Fenetre.cliquer(valider.get(0));
		assertEquals("100", taux(f, 1));
	}
}
