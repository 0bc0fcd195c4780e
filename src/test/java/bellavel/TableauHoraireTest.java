package bellavel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TableauHoraireTest
{
	@AfterEach
	void fermer() { Fenetre.fermerTout(); }

	/** Job 10 : onze colonnes d'une ligne par heure, dont les trois eclairements sur plan horizontal. */
	@Test
	void leTableauHoraireMontreLesEclairementsHorizontaux() throws Exception
	{
		JFrame f = Fenetre.ouvrir();
		Container tableau = (Container) Fenetre.tous(f, JTabbedPane.class).get(0).getComponentAt(1);
		String[] entetes = new String[tableau.getComponentCount()];
		for (int i = 0; i < entetes.length; i++)
		{
			Container colonne = (Container) tableau.getComponent(i);
			assertEquals(26, colonne.getComponentCount());
			entetes[i] = ((JLabel) colonne.getComponent(0)).getText();
		}
		assertArrayEquals(new String[] {"HSV", "Hauteur", "Azimut", "Flux direct H", "Flux diffus H", "Flux global H",
				"Incidence", "Transmission", "Flux direct", "Flux diffus", "Flux global"}, entetes);

		int direct = Fenetre.horaireEntier(f, "Flux direct H", 12);
		int diffus = Fenetre.horaireEntier(f, "Flux diffus H", 12);
		int global = Fenetre.horaireEntier(f, "Flux global H", 12);
		assertEquals(direct + diffus, global, 1);
		// A midi le 1er janvier a 44° 50' le soleil est a 22,2°, le diffus vaut 125 sin(h)^0,4, soit 84,6.
		assertEquals(85, diffus);
	}
}
