/*
 * Builds a small Swing panel with two buttons and a borderless centered label; each button opens a
 * modal information dialog with fixed French text. The constructor attaches both listeners, strips
 * the label's border, then adds the three components in order. getPanneau hands the panel to the
 * caller.
 */
package iel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import bellavel.EtiquetteCentree;

public class IGiel {

	private JButton aProposBouton = new JButton("A propos...");
	private JButton infosBouton = new JButton("Infos...");

	private JPanel panneau = new JPanel();

	/**
	 * Padding spaces inside the text widen the label in the panel's flow.
	 */
	private EtiquetteCentree etiquetteCourriel = new EtiquetteCentree("   jean.martin@universite.example   ");

	/** constructeur de la classe IGiel*/
	public IGiel() {
		ajouterEcouteurInfos();
		ajouterEcouteurApropos();
		retirerBordureEtiquette();
		ajouterComposants();
	}

	public JPanel getPanneau() {
		return panneau;
	}

	private void ajouterComposants() {
		panneau.add(aProposBouton);
		panneau.add(infosBouton);
		panneau.add(etiquetteCourriel);
	}

	private void retirerBordureEtiquette() {
		// EtiquetteCentree sets an etched border in its constructor; a null border removes it, so
		// the label shows as plain text.
		etiquetteCourriel.setBorder(null);
	}

	private void ajouterEcouteurApropos() {
		aProposBouton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// A null parent makes JOptionPane use a default frame, so the dialog is not tied
				// to any window of the caller.
				JOptionPane.showMessageDialog(null,
						"Applet EIS - Eclairement et Irradiation Solaires" +
						"\nVersion 1.02 / Mai 2008" +
						"\nCopyright (c) 2007-2008 Jean Martin" +
						"\nTous droits réservés" +
						"\nOutils de calcul à caractère pédagogique." +
						"\n\nCe programme peut être utilisé pour effectuer des " +
						"calculs à caractère industriel.\n" +
						"L'utilisation de ce programme dans le cadre d'un projet " +
						"industriel n'engage, en aucune manière que ce soit, la responsabilité de l'auteur.\n" +
						"L'utilisation des résultats de calcul à des fins " +
						"professionnelles est de la seule responsabilité de l'utilisateur de l'applet.\n",
						"A propos...", JOptionPane.INFORMATION_MESSAGE);
			}
		});
	}

	private void ajouterEcouteurInfos() {
		infosBouton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Same pattern as the about button: a modal information dialog titled to match its
				// button.
				JOptionPane.showMessageDialog(null,
						"Ce programme permet de calculer l'éclairement et l'irradiation solaire reçus :" +
						"\n  -  par une paroi opaque" +
						"\n  -  par une paroi vitrée dont le pouvoir de transmission dépend de l'incidence solaire" +
							" et du nombre de vitrage qui la compose (1, 2 ou 3)." +
						"\n\nLes réultats d'irradiation sont estimés sur un pas horaire et pour un ensoleillement permanent." +
						"\n\nSi vous trouvez une erreur de calcul ou si vous pensez qu'il est possible d'améliorer ce programme, " +
						"n'hésitez pas à contacter l'auteur." +
						"\n   Merci.",
						"Infos...", JOptionPane.INFORMATION_MESSAGE);
			}
		});
	}
}
