/*
 * Exercises the mitevel helpers: integer and decimal input checks with their error dialog, an
 * object saved then read back through three kinds of file argument, key sorting, screen centring
 * and rounding.
 */
package mitevel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import bellavel.Fenetre;

class UtilitairesTest
{
	/** Le dialogue d'erreur s'ouvre sur ce fil ; un autre fil le referme et rend son message. */
	private static String analyserEnErreur(Runnable analyse) throws Exception
	{
		// A one-element array lets the closing thread hand its result back to this one.
		String[] message = new String[1];
		Thread fermeture = new Thread(() -> {
			// A dialog that never appears becomes the returned text, so the assertion fails here
			// instead of the error being lost on the other thread.
			try { message[0] = Fenetre.fermerDialogue("Vérification"); } catch (Exception e) { message[0] = e.toString(); }
		});
		fermeture.start();
		analyse.run();
		// Joining guarantees the message is written before it is read.
		fermeture.join();
		return message[0];
	}

	/** Job 14 : analyse de saisie, sauvegarde et relecture d'un objet, tri des cles, centrage. */
	@Test
	void utilitaires(@TempDir File dossier) throws Exception
	{
		AnlsrSais analyseur = new AnlsrSais();
		assertTrue(analyseur.AnlsInt("12"));
		assertTrue(analyseur.AnlsDoubl("1.5"));
		boolean[] resultats = new boolean[2];
		assertEquals("La saisie doit être un \"entier\"", analyserEnErreur(() -> resultats[0] = analyseur.AnlsInt("1.5")));
		assertTrue(analyserEnErreur(() -> resultats[1] = analyseur.AnlsDoubl("1,5")).contains("La virgule n'est pas acceptée"));
		// Each rejected entry still returns false once its dialog is closed.
		assertFalse(resultats[0] || resultats[1]);

		HashMap carte = new HashMap();
		// Keys that differ only by case show how the sort ranks capitals.
		carte.put("b", 2);
		carte.put("B", 1);
		carte.put("a", 3);
		File fichier = new File(dossier, "carte.ser");
		new FilSerlzr().setFichrObjt(fichier.getPath(), carte);
		FilDesrlzr lecteur = new FilDesrlzr();
		lecteur.setFichr(fichier.getPath());
		assertEquals(carte, lecteur.getObjtDesrls());
		// Each read uses a fresh reader, here from a File and then from an open stream.
		lecteur = new FilDesrlzr();
		lecteur.setFichr(fichier);
		assertEquals(carte, lecteur.getObjtDesrls());
		lecteur = new FilDesrlzr();
		lecteur.setFichr(new FileInputStream(fichier));
		assertEquals(carte, lecteur.getObjtDesrls());

		// Les majuscules passent devant.
		assertArrayEquals(new Object[] { "B", "a", "b" }, new TrieurOrdrAlphbtq().getHmTriee(carte));

		TaillEcrn ecran = new TaillEcrn();
		assertEquals(Toolkit.getDefaultToolkit().getScreenSize().width, ecran.getLargrEcrn());
		// The offset is half the leftover space: on a 1920-pixel-wide screen, (1920 - 800) / 2 =
		// 560.
		assertEquals((ecran.getLargrEcrn() - 800) / 2, ecran.getCentrgLargr(800));
		assertEquals((ecran.getHautrEcrn() - 650) / 2, ecran.getCentrgHautr(650));
	}

	@Test
	void arrondis()
	{
		Arrndssr a = new Arrndssr();
		// Moins de 1, plus de chiffres entiers que de chiffres gardes, entre les deux, negatif, zero.
		assertEquals(0.012f, a.getDoubleArrnd(0.012345, 2));
		// Integer digits are kept beyond the requested count: 1234.56 at three digits gives 1235,
		// not 1230.
		assertEquals(1235f, a.getDoubleArrnd(1234.56, 3));
		assertEquals(7.7f, a.getDoubleArrnd(7.666, 2));
		assertEquals(-7.7f, a.getDoubleArrnd(-7.666, 2));
		assertEquals(0f, a.getDoubleArrnd(0, 3));
		a.setDoubleChffrSignfctf(16.337, 3);
		assertEquals(16.3f, a.getDoubleArrnd());
		// Demi arrondi en s'eloignant de zero.
		assertEquals(3, a.getIntegerArrnd(2.5));
		assertEquals(-3, a.getIntegerArrnd(-2.5));
		assertEquals(2, a.getIntegerArrnd(2.49));
	}
}
