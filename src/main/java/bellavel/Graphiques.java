/*
 * Draws line charts of one or more numeric series on a white background, with scaled horizontal
 * grid lines and point labels. getGraphique returns a wrapper panel holding the legend strip above
 * and this panel in the center, so callers should add the wrapper, not this panel. setCourbes
 * stores the data, rebuilds the legends and sets the pret flag; paint draws nothing until it has
 * been called. The fixed-bound setters and the interval count are read on each paint, so changes
 * show at the next repaint.
 */
package bellavel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import mitevel.Arrndssr;

public class Graphiques extends JPanel {
	private double largeur;private double hauteur;
	private double largeurTrace;private double hauteurTrace;
	private double centreX;private double centreY;
	private double origineX;private double origineY;
	private double origineXCourbes;private double origineYCourbes;
	private double yMaxFixe;private double yMinFixe;
	private double xMaxFixe;private double xMinFixe;
	private int nombreIntervallesY;private int nombreIntervallesX;
	private boolean xMinFixeActif;private boolean xMaxFixeActif;
	private boolean yMinFixeActif;private boolean yMaxFixeActif;
	
	private double[] abscisses;
	private LinkedList series;
	private String[] legendes;
	private Color[] couleursCourbes;
	
	private boolean pret;
	
	private GridLayout grilleLegende = new GridLayout();
	private JPanel panneauLegendes = new JPanel( grilleLegende );
	private JPanel panneauLegendeHaut = new JPanel( new GridLayout(2,1) );
	private JPanel panneauGraphique = new JPanel( new BorderLayout() );
	
	private boolean abscissesEntieres;
	
	private Arrndssr arrondisseur = new Arrndssr();
	
	public Graphiques() {
		panneauLegendeHaut.setBackground(Color.white);
		panneauLegendes.setBackground(Color.white);
		panneauGraphique.add(panneauLegendeHaut, BorderLayout.NORTH);
		panneauGraphique.add(this, BorderLayout.CENTER);
	}
	
	public JPanel getGraphique() {
		return panneauGraphique;
	}

	public void setFixerXmin(double valeur, boolean actif) {
		xMinFixe = valeur;
		xMinFixeActif = actif;
	}
	public void setFixerXmax(double valeur, boolean actif) {
		xMaxFixe = valeur;
		xMaxFixeActif = actif;
	}
	public void setFixerYmin(double valeur, boolean actif) {
		yMinFixe = valeur;
		yMinFixeActif = actif;
	}
	public void setFixerYmax(double valeur, boolean actif) {
		yMaxFixe = valeur;
		yMaxFixeActif = actif;
	}
	
	public void setFixerYNombreIntervalles(int p) {
		nombreIntervallesY = p;
	}

	public void setCourbes(double[] valeursX,
			boolean entieres,
			LinkedList seriesY,
			String[] titres,
			Color[] couleurs) {
		this.abscisses = valeursX;
		this.series = seriesY;
		this.legendes = titres;
		this.couleursCourbes = couleurs;
		preparerLegendes();
		pret = true;
		abscissesEntieres = entieres;
		
		repaint();
		revalidate();
	}

	public void paint(Graphics g) {
		largeur = getSize().getWidth();
		hauteur = getSize().getHeight();

		centreX = largeur/2;
		centreY = hauteur/2;

		//l'espace du graphique n'occupe que
		//90 % de la place disponible
		//origine du trace est adaptée
		//pour etre décalée au centre de la page
		largeurTrace = largeur * 0.90;
		// Example: a 500 × 400 panel gives a 450 × 360 plot starting at (25, 20).
		hauteurTrace = hauteur * 0.90;

		origineX = centreX - largeurTrace / 2;
		origineY = centreY - hauteurTrace / 2;
		
		//tracé du graphique
		if (pret) {dessiner(g,origineX,origineY,abscisses,abscissesEntieres, series);}

	}

	private void preparerLegendes() {
		//effacement des composants
		panneauLegendeHaut.removeAll();
		panneauLegendes.removeAll();
		
		//réglage du nombre de colonnes de la grille
		grilleLegende.setColumns(legendes.length - 1);

		for (int i = 0 ; i < legendes.length ; i++) {
			EtiquetteCentree e = new EtiquetteCentree(legendes[i]);
			e.setBorder( BorderFactory.createEmptyBorder(0,10,0,10) );
			// Legend i takes colour i, so the colour array runs parallel to the titles, with index
			// 0 for the title.
			e.setForeground(couleursCourbes[i]);
			e.setOpaque(true);
			e.setBackground(Color.white);
			if (i == 0) {panneauLegendeHaut.add(e);}
			if (i > 0) {panneauLegendes.add(e);}
		}
		panneauLegendeHaut.add(panneauLegendes);
	}

	private void dessiner(Graphics g,
		double xOrig, double yOrig,
		double[] x,
		boolean entieres,
		LinkedList llSeries) {
		g.clearRect(0,0,(int)(largeur),(int)(hauteur));
		g.setColor(Color.white);
		g.fillRect(0,0,(int)(largeur),(int)(hauteur));
		
		// xMax and xMin start at 0, so the scanned range always reaches 0 unless a fixed bound
		// replaces it.
		double xMax=0, xMin=0;
		if (x == null) {
			// Without x values the series index stands in: points sit at 1..n, with n the length
			// of the first series.
			xMax = ((double[]) llSeries.getFirst()).length;
			xMin = 1;
		}
		if (x != null) {
			for (int i=0; i < x.length ; i++) {
				if (xMax < x[i]) {xMax = x[i];}
				if (xMin > x[i]) {xMin = x[i];}
			}
		}
		if (xMinFixeActif) {xMin = xMinFixe;}
		if (xMaxFixeActif) {xMax = xMaxFixe;}

		double xFacteurZoom = largeurTrace / (xMax - xMin);

		// The same scan runs over every series, again seeded at 0; a fixed bound overrides the
		// scan.
		double yMax=0, yMin=0;
		double yMSrie[];
		for (int j = 0;j < llSeries.size(); j++) {
			yMSrie = (double[]) llSeries.get(j);
			for (int k = 0; k < yMSrie.length; k++) {
				if (yMax < yMSrie[k]) {yMax = yMSrie[k];}
				if (yMin > yMSrie[k]) {yMin = yMSrie[k];}
			}
		}
		if (yMinFixeActif) {yMin = yMinFixe;}
		if (yMaxFixeActif) {yMax = yMaxFixe;}
		
		// Example: yMax 500 and yMin 0 on a 360-pixel plot give 0.72 pixels per unit.
		double yFacteurZoom = hauteurTrace / (yMax - yMin);

		//tracé des échelles
		if (nombreIntervallesY == 0) {nombreIntervallesY = 10;}
		// An interval count of 0 has just been replaced by 10 and kept in the field, so later
		// paints reuse it.
		for (int o=0 ; o <= nombreIntervallesY ; o++) {
			g.setColor(Color.gray);
			g.drawLine((int)(xOrig), (int)(yOrig +
					o * (yMax - yMin) / nombreIntervallesY
					* yFacteurZoom),
					(int)(xOrig + largeurTrace),
					(int)(yOrig +	o * (yMax - yMin) / nombreIntervallesY
					* yFacteurZoom) );
			// Labels count down from the top: line o shows yMin + (n - o) × range / n, truncated to
			// int. For example, range 0..500 with 10 intervals gives 500, 450, …, 0.
			g.drawString(String.valueOf((int)(yMin + (nombreIntervallesY - o)*(yMax - yMin) / nombreIntervallesY)),
					(int)(xOrig), (int)(yOrig +	o * (yMax - yMin) / nombreIntervallesY
					* yFacteurZoom) -2);
		}
		
		//tracé de la série
		g.setFont(new Font("Arial",Font.PLAIN,9));
		double[] y;int x1=0,x2=0,y1=0,y2=0;
		Color color = null;
		for (int l=0 ; l < llSeries.size(); l++) {
			// Series l uses colour l + 1, since colour 0 belongs to the title legend.
			color = couleursCourbes[l+1];
			y = (double[]) llSeries.get(l);
			for (int m = 0 ; m < y.length; m++) {
				if (x != null) {
					x1 = (int)(xOrig + (x[m] - xMin) * xFacteurZoom);
					// Screen y grows downwards, so yMax maps to the plot's top edge.
					y1 = (int)(yOrig + (yMax - y[m]) * yFacteurZoom);
					if (m == y.length -1) {
						// The last point has no successor, so a zero-length segment is drawn to
						// mark it.
						x2 = x1;
						y2 = y1;
					} else {
						x2 = (int)(xOrig + (x[m+1] - xMin) * xFacteurZoom);
						y2 = (int)(yOrig + (yMax - y[m+1]) * yFacteurZoom);
					}
					g.setColor(color);
					g.drawLine(x1, y1, x2, y2);
					// Points at or below yMin get no label; the label shows the x value, rounded
					// through the arrondisseur when abscissesEntieres is set.
					if (y[m] > yMin) {
						if (entieres)
							{g.drawString(String.valueOf(arrondisseur.getIntegerArrnd(x[m])), x1-5, y1-5);
						}
						if (!entieres)
							{g.drawString(String.valueOf(x[m]), x1-5, y1-5);
						}
					}
				}
				if (x == null) {
					 x1 = (int)(xOrig + (m+1 - xMin) * xFacteurZoom);
					 y1 = (int)(yOrig + (yMax - y[m]) * yFacteurZoom);
					if (m == y.length -1) {
						x2 = x1;
						y2 = y1;
					} else {
						x2 = (int)(xOrig + (m+2 - xMin) * xFacteurZoom);
						y2 = (int)(yOrig + (yMax - y[m+1]) * yFacteurZoom);
					}
					g.setColor(color);
					g.drawLine(x1, y1, x2, y2);
					if (y[m] > yMin) {
						// Here the label is the 0-based index, one less than the 1-based position
						// it is drawn at.
						g.drawString(String.valueOf(m), x1-5, y1-5);
					}
				}
			}
		}
		

	}
}
