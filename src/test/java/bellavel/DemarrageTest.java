package bellavel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DemarrageTest
{
	@AfterEach
	void fermer() { Fenetre.fermerTout(); }

	/** Job 1 : la fenetre s'ouvre sur le cas par defaut deja calcule, et la fermer arrete le programme. */
	@Test
	void leCasParDefautEstCalculeAuDemarrage() throws Exception
	{
		JFrame f = Fenetre.ouvrir();
		assertEquals(Fenetre.TITRE, f.getTitle());
		assertEquals("1", Fenetre.apres(f, "Numéro jour", 7));
		assertEquals("° -23.0", Fenetre.apres(f, "Déclinaison", 7));
		assertEquals("[h] 7.66", Fenetre.apres(f, "Heure Lever", 7));
		assertEquals("[h] 16.3", Fenetre.apres(f, "Heure coucher", 7));
		assertEquals(JFrame.EXIT_ON_CLOSE, f.getDefaultCloseOperation());
	}
}
