package bellavel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

/**
 * Aide aux tests : ouvre la fenetre par IG.main et y retrouve les composants comme un utilisateur
 * les voit, par leur texte.
 */
public class Fenetre
{
	static final String TITRE = "EIS - Eclairement et Irradiation Solaires";

	/** Demarre le programme comme le jar, et rend sa fenetre principale. */
	static JFrame ouvrir() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> IG.main(new String[0]));
		return fenetre(TITRE);
	}

	/** La derniere fenetre ouverte qui porte ce titre. */
	static JFrame fenetre(String titre)
	{
		JFrame fenetre = null;
		for (Frame f : Frame.getFrames())
			if (titre.equals(f.getTitle()) && f.isShowing()) fenetre = (JFrame) f;
		return fenetre;
	}

	static <T extends Component> T premier(Container c, Class<T> type, String texte)
	{
		for (T e : tous(c, type))
			if (texte.equals(e instanceof JLabel ? ((JLabel) e).getText() : ((AbstractButton) e).getText())) return e;
		throw new AssertionError("pas de " + texte);
	}

	/** Clique comme l'utilisateur, sur la file d'evenements : une exception y fait echouer le test. */
	static void cliquer(AbstractButton bouton) throws Exception
	{
		SwingUtilities.invokeAndWait(bouton::doClick);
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

	/**
	 * Les curseurs dans l'ordre de la grille : 0 jour, 1 degres de latitude, 2 mois, 3 minutes,
	 * 4 orientation, 5 inclinaison.
	 */
	static JSlider curseur(JFrame f, int rang)
	{
		return tous(f, JSlider.class).get(rang);
	}

	/** L'utilisateur prend le curseur (il a alors le focus) et l'amene a la valeur. */
	static void glisser(JSlider curseur, int valeur) throws Exception
	{
		SwingUtilities.invokeAndWait(curseur::requestFocusInWindow);
		for (int i = 0; i < 500 && !curseur.hasFocus(); i++) Thread.sleep(10);
		if (!curseur.hasFocus()) throw new AssertionError("le curseur n'a pas le focus");
		SwingUtilities.invokeAndWait(() -> curseur.setValue(valeur));
	}

	/** La valeur affichee a cette heure dans la colonne horaire de cet en-tete. */
	static String horaire(JFrame f, String entete, int heure)
	{
		return apres(f, entete, heure + 2);
	}

	static int horaireEntier(JFrame f, String entete, int heure)
	{
		return Integer.parseInt(horaire(f, entete, heure));
	}

	/**
	 * Attend qu'un dialogue de ce titre s'ouvre, le ferme comme l'utilisateur et rend son message.
	 */
	public static String fermerDialogue(String titre) throws Exception
	{
		for (int i = 0; i < 500; i++)
		{
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && titre.equals(((JDialog) w).getTitle()) && w.isShowing())
				{
					String message = String.valueOf(tous((JDialog) w, JOptionPane.class).get(0).getMessage());
					SwingUtilities.invokeAndWait(w::dispose);
					return message;
				}
			Thread.sleep(10);
		}
		throw new AssertionError("pas de dialogue " + titre);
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
		return premier(c, JLabel.class, texte);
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
