package bellavel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class IrradiationTest
{
	@AfterEach
	void fermer() { Fenetre.fermerTout(); }

	private static double nombre(JFrame f, String entete, int decalage)
	{
		return Double.parseDouble(Fenetre.apres(f, entete, decalage));
	}

	private static double mensuelle(JFrame f, int... mois)
	{
		double somme = 0;
		for (int m : mois) somme += nombre(f, "Mensuelle", m);
		return somme;
	}

	/** Job 11 : les totaux du troisieme onglet sont ceux de ses mois, et le jour est l'integrale des heures. */
	@Test
	void lesTotauxSuiventLesMois() throws Exception
	{
		JFrame f = Fenetre.ouvrir();
		double hiver = nombre(f, " Hiver [Déc. à Fév.] ", 1), ete = nombre(f, " Eté [Juin à Sept.] ", 1);
		double saison = nombre(f, " Saison [Oct. à Mai] ", 1);
		// Chaque mois affiche est arrondi au kWh : les sommes le sont a un demi par mois pres.
		assertEquals(mensuelle(f, 1, 2, 12), hiver, 2);
		assertEquals(mensuelle(f, 6, 7, 8, 9), ete, 2);
		assertEquals(mensuelle(f, 1, 2, 3, 4, 5, 10, 11, 12), saison, 4);
		assertEquals(saison + ete, nombre(f, " Annuelle ", 1), 1);
		assertEquals(saison / ete, nombre(f, " Saison chauffe / Eté ", 1), 0.01);
		assertEquals(hiver / ete, nombre(f, " Hiver / Eté ", 1), 0.01);
		assertEquals(nombre(f, "Mensuelle", 1) / 31, nombre(f, "Journalière", 1), 0.05);

		// Lever a 7,66 h et coucher a 16,34 h : un triangle de 0,34 h a chaque bout, des trapezes de 8 a 16 h.
		double jour = 0.34 * Fenetre.horaireEntier(f, "Flux global", 8) / 2 + 0.34 * Fenetre.horaireEntier(f, "Flux global", 16) / 2;
		for (int h = 9; h <= 16; h++)
			jour += (Fenetre.horaireEntier(f, "Flux global", h - 1) + Fenetre.horaireEntier(f, "Flux global", h)) / 2.0;
		assertEquals(jour / 1000, nombre(f, " ...du jour ", 1), 0.05);
	}
}
