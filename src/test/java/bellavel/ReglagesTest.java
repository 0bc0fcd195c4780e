package bellavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Les reglages de la fenetre, chacun comme l'utilisateur s'en sert. Cas par defaut : 1er janvier,
 * 44° 50', declinaison -22,99°, soleil a 22,18° a midi, normal direct 814 W/m².
 */
class ReglagesTest
{
	private JFrame f;

	@BeforeEach
	void ouvrir() throws Exception { f = Fenetre.ouvrir(); }

	@AfterEach
	void fermer() { Fenetre.fermerTout(); }

	private void choisir(int rang, Object element) throws Exception
	{
		JComboBox combo = Fenetre.tous(f, JComboBox.class).get(rang);
		SwingUtilities.invokeAndWait(() -> combo.setSelectedItem(element));
	}

	/** Job 2 : le 31 janvier devient le 28 fevrier ; jour 59, declinaison et lever suivent. */
	@Test
	void date() throws Exception
	{
		Fenetre.glisser(Fenetre.curseur(f, 0), 31);
		Fenetre.glisser(Fenetre.curseur(f, 2), 2);
		// L'etiquette du jour ouvre la grille des reglages, celle du mois ouvre sa deuxieme ligne.
		assertEquals("28", ((JLabel) Fenetre.curseur(f, 0).getParent().getComponent(0)).getText());
		assertEquals("Février", ((JLabel) Fenetre.curseur(f, 0).getParent().getComponent(6)).getText());
		assertEquals("59", Fenetre.apres(f, "Numéro jour", 7));
		// asin(0,398 sin(w (59 - 81 + 2 sin(57 w)))) avec w = 2 pi / 365,25 : -7,84°.
		assertEquals("° -7.84", Fenetre.apres(f, "Déclinaison", 7));
		// acos(-tan 44,83° tan -7,84°) = 82,1° : lever a 12 (1 - 82,1 / 180) = 6,52 h.
		assertEquals("[h] 6.52", Fenetre.apres(f, "Heure Lever", 7));
		assertEquals("[h] 17.5", Fenetre.apres(f, "Heure coucher", 7));
		// A midi, 90 - 44,83 - 7,84 = 37,3°.
		assertEquals("37.3", Fenetre.horaire(f, "Hauteur", 12));
	}

	/** Job 3 : la latitude se regle en degres et minutes, jusqu'a la nuit polaire. */
	@Test
	void latitude() throws Exception
	{
		Fenetre.glisser(Fenetre.curseur(f, 1), 60);
		Fenetre.glisser(Fenetre.curseur(f, 3), 0);
		assertEquals("Degré L ° 60", Fenetre.etiquette(f, "Degré L ° 60").getText());
		// acos(-tan 60° tan -22,99°) = 42,7° : lever a 9,15 h, coucher a 14,8 h.
		assertEquals("[h] 9.15", Fenetre.apres(f, "Heure Lever", 7));
		assertEquals("[h] 14.8", Fenetre.apres(f, "Heure coucher", 7));

		// A 89° en janvier le soleil ne se leve pas : lever et coucher a midi, aucune hauteur.
		Fenetre.glisser(Fenetre.curseur(f, 1), 89);
		assertEquals("[h] 12.0", Fenetre.apres(f, "Heure Lever", 7));
		assertEquals("[h] 12.0", Fenetre.apres(f, "Heure coucher", 7));
		assertEquals("-", Fenetre.horaire(f, "Hauteur", 12));
	}

	/** Job 4 : a 2000 m la pression relative tombe a 0,78 et le direct horizontal de midi passe de 307 a 338 W/m². */
	@Test
	void altitude() throws Exception
	{
		assertEquals(307, Fenetre.horaireEntier(f, "Flux direct H", 12));
		choisir(0, "2000");
		assertEquals(338, Fenetre.horaireEntier(f, "Flux direct H", 12));
	}

	/** Job 5 : l'albedo du sol pondere la part reflechie du diffus sur la paroi verticale. */
	@Test
	void sol() throws Exception
	{
		choisir(1, "Neige Fraîche");
		Fenetre.etiquette(f, "Albedo  0.77");
		int diffusH = Fenetre.horaireEntier(f, "Flux diffus H", 12);
		int globalH = Fenetre.horaireEntier(f, "Flux global H", 12);
		// Paroi verticale : (diffus / 2 + global / 2 x albedo) x transmission diffuse du 2V, 0,7603.
		double attendu = (diffusH / 2.0 + globalH / 2.0 * 0.77) * 0.760272728390245;
		assertEquals(attendu, Fenetre.horaireEntier(f, "Flux diffus", 12), 1);
	}

	/** Job 6 : une paroi tournee a l'est recoit le direct le matin et plus l'apres-midi ; au nord-est, l'incidence manque quand le soleil est derriere. */
	@Test
	void orientation() throws Exception
	{
		Fenetre.cliquer(Fenetre.tous(f, JRadioButton.class).get(1));
		Fenetre.etiquette(f, "°-90 - Est");
		assertTrue(Fenetre.horaireEntier(f, "Flux direct", 9) > 0);
		assertEquals(0, Fenetre.horaireEntier(f, "Flux direct", 15));

		// Nord-Est : le soleil est devant la paroi a 8 h, derriere a 12 h (incidence bornee a pi/2).
		Fenetre.cliquer(Fenetre.tous(f, JRadioButton.class).get(0));
		Fenetre.etiquette(f, "°-135 - Nord-Est");
		assertEquals("82.0", Fenetre.horaire(f, "Incidence", 8));
		assertEquals("-", Fenetre.horaire(f, "Incidence", 12));
		assertEquals("-", Fenetre.horaire(f, "Transmission", 12));
	}

	/** Job 7 : l'incidence de midi est l'ecart entre la normale et le soleil a 22,18°. */
	@Test
	void inclinaison() throws Exception
	{
		Fenetre.glisser(Fenetre.curseur(f, 5), 0);
		Fenetre.etiquette(f, "Horizontale");
		assertEquals("67.8", Fenetre.horaire(f, "Incidence", 12));
		// Le premier preset : 30°, la normale est a 60° au-dessus de l'horizon sud.
		Fenetre.cliquer(Fenetre.tous(f, JRadioButton.class).get(7));
		Fenetre.etiquette(f, "° 30");
		assertEquals("37.8", Fenetre.horaire(f, "Incidence", 12));
	}

	/** Job 8 : la paroi opaque ne transmet rien de moins ; le 3V suit son polynome. */
	@Test
	void typeDeParoi() throws Exception
	{
		JTabbedPane onglets = Fenetre.tous(f, JTabbedPane.class).get(0);
		Fenetre.cliquer(Fenetre.premier(f, JCheckBox.class, "Paroi opaque"));
		assertEquals("Eclairement incident", onglets.getTitleAt(1));
		assertEquals("Irradiation incidente en kWh/m²", onglets.getTitleAt(2));
		assertEquals("-", Fenetre.horaire(f, "Transmission", 12));
		// 814 x cos 22,18° = 754 W/m² sur la paroi, sans vitrage.
		assertEquals(754, Fenetre.horaireEntier(f, "Flux direct", 12));

		Fenetre.cliquer(Fenetre.premier(f, JCheckBox.class, "3V"));
		assertEquals("Eclairement transmis", onglets.getTitleAt(1));
		// Polynome du triple vitrage a 22,18° : 0,630 ; 754 x 0,630 = 475.
		assertEquals("0.63", Fenetre.horaire(f, "Transmission", 12));
		assertEquals(475, Fenetre.horaireEntier(f, "Flux direct", 12));
	}
}
