package bellavel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Aide aux tests : ouvre la fenetre par IG.main et y retrouve les composants comme un utilisateur
 * les voit, par leur texte.
 */
class Fenetre
{
	static final String TITRE = "EIS - Eclairement et Irradiation Solaires";

	/** Demarre le programme comme le jar, et rend sa fenetre principale. */
	static JFrame ouvrir() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> IG.main(new String[0]));
		JFrame fenetre = null;
		for (Frame f : Frame.getFrames())
			if (TITRE.equals(f.getTitle()) && f.isShowing()) fenetre = (JFrame) f;
		return fenetre;
	}

	static void fermerTout()
	{
		for (Frame f : Frame.getFrames()) f.dispose();
	}

	/** Laisse la file d'evenements traiter ce qui a ete poste. */
	static void attendre() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {});
	}

	static <T> List<T> tous(Container c, Class<T> type)
	{
		List<T> liste = new ArrayList<T>();
		for (Component e : c.getComponents())
		{
			if (type.isInstance(e)) liste.add(type.cast(e));
			if (e instanceof Container) liste.addAll(tous((Container) e, type));
		}
		return liste;
	}

	static JLabel etiquette(Container c, String texte)
	{
		for (JLabel l : tous(c, JLabel.class))
			if (texte.equals(l.getText())) return l;
		throw new AssertionError("pas d'etiquette " + texte);
	}

	/** Le texte du composant place decalage cases apres l'etiquette d'en-tete, dans le meme panneau. */
	static String apres(Container c, String entete, int decalage)
	{
		JLabel l = etiquette(c, entete);
		Container p = l.getParent();
		for (int i = 0; i < p.getComponentCount(); i++)
			if (p.getComponent(i) == l) return ((JLabel) p.getComponent(i + decalage)).getText();
		throw new AssertionError(entete);
	}
}
