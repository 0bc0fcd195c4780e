package bellavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.swing.DebugGraphics;

import org.junit.jupiter.api.Test;

class GraphiquesTest
{
	private static int pointsGris(BufferedImage image, int y)
	{
		int n = 0;
		for (int x = 0; x < image.getWidth(); x++)
			if (image.getRGB(x, y) == Color.gray.getRGB()) n++;
		return n;
	}

	/** Job 9 : l'echelle et son etiquette du haut sont tracees dans le graphique, pas sur son bord, et ses etiquettes suivent ses bornes. */
	@Test
	void leHautDeLEchelleEstDansLeGraphique()
	{
		Graphiques graphique = new Graphiques();
		LinkedList series = new LinkedList();
		series.add(new double[24]);
		graphique.setFixerYmax(100, true);
		graphique.setCourbes(null, false, series, new String[] {"Géométrie", "Incidence [°]"}, new Color[] {Color.black, Color.orange});
		graphique.setSize(300, 200);
		BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
		graphique.paint(image.getGraphics());

		// 90 % de la hauteur, centres : la ligne du haut est a 5 % de 200, soit 10 pixels du bord.
		// Une ligne d'echelle couvre 90 % de la largeur, une etiquette quelques points.
		assertTrue(pointsGris(image, 0) < 100, "pas de ligne sur le bord");
		assertTrue(pointsGris(image, 10) > 250, "la ligne du haut");
		int etiquette = 0;
		for (int y = 0; y < 10; y++) etiquette += pointsGris(image, y);
		assertTrue(etiquette > 0, "l'etiquette 100 est au-dessus de la ligne du haut");

		// Une serie negative : l'echelle va de -50 a 100 et ses etiquettes le disent.
		ArrayList<String> etiquettes = new ArrayList<String>();
		Graphics enregistreur = new DebugGraphics(image.getGraphics())
		{
			public void drawString(String texte, int x, int y) { etiquettes.add(texte); }
		};
		series.set(0, new double[] {-50, 0, 100});
		graphique.setFixerYNombreIntervalles(3);
		graphique.setCourbes(null, false, series, new String[] {"Essai", "Serie"}, new Color[] {Color.black, Color.red});
		graphique.paint(enregistreur);
		assertEquals("[100, 50, 0, -50]", etiquettes.subList(0, 4).toString());
	}
}
