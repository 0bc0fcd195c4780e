package bellavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

/** Les regles sur lesquelles reposent les calculs de la fenetre. */
class ReglesTest
{
	private static final double W = new VitesseAngulaire().getValeurRad();
	private static final double LAT = Math.toRadians(44 + 50 / 60.0);

	private static double declinaisonDeg(double jour)
	{
		DeclinaisonTerrestre d = new DeclinaisonTerrestre();
		d.setDonnees(jour, W);
		return d.getValeurDeg();
	}

	@Test
	void numeroJourEtDeclinaison()
	{
		NumeroJour n = new NumeroJour();
		n.setDonnees(3, 1);
		assertEquals(60, n.getValeur());
		n.setDonnees(12, 31);
		assertEquals(365, n.getValeur());
		// Solstice d'ete au jour 172, d'hiver au jour 355 ; l'equinoxe tombe entre les jours 79 et 80.
		assertEquals(23.45, declinaisonDeg(172), 0.01);
		assertEquals(-23.45, declinaisonDeg(355), 0.01);
		assertTrue(declinaisonDeg(79) < 0 && declinaisonDeg(80) > 0);
	}

	@Test
	void leverEtCoucherJusquAuxJoursEtNuitsPolaires()
	{
		LeverCoucherSoleil lc = new LeverCoucherSoleil();
		// A l'equinoxe sur l'equateur : 6 h et 18 h, plein est et plein ouest.
		lc.setDonnees(0, 0);
		assertEquals(6, lc.getHeurLvr(), 1e-9);
		assertEquals(18, lc.getHeurCchr(), 1e-9);
		assertEquals(-90, lc.getAzmtLvrDeg(), 1e-6);
		assertEquals(90, lc.getAzmtCchrDeg(), 1e-6);
		// Nuit polaire : ni lever ni coucher, tout a midi et au sud.
		lc.setDonnees(Math.toRadians(-23), Math.toRadians(89));
		assertEquals(12, lc.getHeurLvr(), 1e-9);
		assertEquals(12, lc.getHeurCchr(), 1e-9);
		assertEquals(0, lc.getAzmtLvrDeg());
		assertEquals(0, lc.getAzmtCchrDeg());
		// Jour polaire : de 0 a 24 h, le soleil passe au nord.
		lc.setDonnees(Math.toRadians(23), Math.toRadians(89));
		assertEquals(0, lc.getHeurLvr(), 1e-9);
		assertEquals(24, lc.getHeurCchr(), 1e-9);
		assertEquals(-180, lc.getAzmtLvrDeg(), 1e-6);
		assertEquals(180, lc.getAzmtCchrDeg(), 1e-6);
	}

	@Test
	void azimutNegatifLeMatinPositifLApresMidi()
	{
		double declinaison = Math.toRadians(declinaisonDeg(1));
		AngleSolaire angle = new AngleSolaire();
		HauteurSolaire hauteur = new HauteurSolaire();
		AzimutSolaire azimut = new AzimutSolaire();
		double[] attendus = { -41.49, 0, 41.49 };
		for (int i = 0; i < 3; i++)
		{
			angle.setDonnees(9 + 3 * i);
			hauteur.setDonnees(LAT, declinaison, angle.getValeurRad());
			azimut.setDonnees(declinaison, angle.getValeurRad(), hauteur.getValeurRad(), LAT);
			assertEquals(attendus[i], azimut.getValeurDeg(), 0.01);
		}
	}

	@Test
	void eclairementAuxAbordsDeLHorizon()
	{
		Eclairement e = new Eclairement();
		for (double h : new double[] { 0, -0.2 })
		{
			e.setDonnees(0, h, 1);
			assertEquals(0, e.getValeurEDirectNormal());
			assertEquals(0, e.getValeurEDiffusH());
			assertEquals(0, e.getValeurEGlobalH());
		}
		// A 30° : diffus 125 x 0,5^0,4 = 94,7 et global = direct + diffus.
		e.setDonnees(0, Math.toRadians(30), 1);
		assertEquals(94.73, e.getValeurEDiffusH(), 0.01);
		assertTrue(e.getValeurEDirectH() > 0);
		assertEquals(e.getValeurEDirectH() + 94.73, e.getValeurEGlobalH(), 0.01);
	}

	@Test
	void incidenceEtTransmissionsDesTroisVitrages()
	{
		Incidence inc = new Incidence();
		// Soleil bas plein sud, face a une paroi verticale sud : incidence nulle.
		double[] normale = { 0.8599, 0.7603, 0.6496 };
		double[] a60 = { 0.6567, 0.5978, 0.4884 };
		for (int type = 1; type <= 3; type++)
		{
			inc.setDonnees(0, 0, Math.PI / 2, 0, type);
			assertEquals(0, inc.getIncdncSollPar(), 1e-9);
			assertEquals(normale[type - 1], inc.getTransmissionVitrageDV(), 1e-4);
			assertEquals(normale[type - 1], inc.getTransmissionVitrageEDiffus(), 1e-4);
			// Soleil a 60° de hauteur : 60° d'incidence.
			inc.setDonnees(0, Math.toRadians(60), Math.PI / 2, 0, type);
			assertEquals(60, Math.toDegrees(inc.getIncdncSollPar()), 1e-9);
			assertEquals(a60[type - 1], inc.getTransmissionVitrageDV(), 1e-4);
			// Soleil dans le dos de la paroi : incidence bornee a 90°, rien ne passe.
			inc.setDonnees(Math.PI, Math.toRadians(10), Math.PI / 2, 0, type);
			assertEquals(90, Math.toDegrees(inc.getIncdncSollPar()), 1e-9);
			assertEquals(0, inc.getTransmissionVitrageDV());
		}
		// Paroi opaque : tout est compte, sans vitrage.
		inc.setDonnees(0, Math.toRadians(60), Math.PI / 2, 0, 0);
		assertEquals(1, inc.getTransmissionVitrageDV());
		assertEquals(1, inc.getTransmissionVitrageEDiffus());
	}

	@Test
	void leChampEntierRefuseCeQuiNEstPasUnEntier()
	{
		TextFieldCentreEntier champ = new TextFieldCentreEntier();
		for (String texte : new String[] { "12", "-4" })
		{
			champ.setEntier(texte);
			assertTrue(champ.getAutorisation());
			assertEquals(Color.white, champ.getBackground());
		}
		champ.setEntier("");
		assertFalse(champ.getAutorisation());
		assertEquals(new Color(255, 235, 235), champ.getBackground());
		for (String texte : new String[] { "1.5", " 5", "3000000000" })
		{
			champ.setEntier(texte);
			assertFalse(champ.getAutorisation());
			assertEquals(new Color(255, 100, 100), champ.getBackground());
		}
	}
}
