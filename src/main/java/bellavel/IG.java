/*
 * Builds a Swing window that computes sun position, the irradiance reaching a tilted and oriented
 * surface, and the daily, monthly and seasonal energy that follows, then shows them in tables and
 * graphs. Listeners on the sliders, combos, radio buttons and checkboxes write shared fields. They
 * then call majCalculsJour for day-dependent values (day number, declination, equation of time,
 * sunrise and sunset) and recalculer for the hourly chain. That chain runs elevations, azimuths,
 * horizontal irradiance, incidence, then surface irradiance, whose results feed a daily integral
 * and a 365-day monthly sum. Hourly results sit in 24-element arrays indexed by hour 0 to 23.
 */
package bellavel;

import iel.IGiel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.LinkedList;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import mitevel.Arrndssr;
import mitevel.TaillEcrn;

/**
 * All state is held in instance fields shared by the listeners. main keeps no reference because
 * the visible frame and the inner listener classes keep the object reachable.
 */
public class IG
{
	private IGiel iel;
	/**
	 * Cleared by every slider's mousePressed and set again by mouseReleased. While it is false,
	 * majCalculsJour and recalculer return at once, so dragging a slider updates labels only and
	 * the full computation runs once on release.
	 */
	private boolean majActive = true;
	private JTabbedPane onglets = new JTabbedPane();
	private AngleSolaire angleSolaire = new AngleSolaire();
	private AzimutSolaire azimutSolaire = new AzimutSolaire();
	/**
	 * Declination for the selected day. majDeclinaison sets it, and calculerHauteurs,
	 * calculerAzimuts and calculerLeverCoucher read it, so majCalculsJour must run before
	 * recalculer whenever the day or the latitude changes.
	 */
	private DeclinaisonTerrestre declinaison  = new DeclinaisonTerrestre();
	private EquationDuTemps equationTemps = new EquationDuTemps();
	private HauteurSolaire hauteurSolaire = new HauteurSolaire();
	private Latitude latitude = new Latitude();
	/**
	 * Day-of-year set by majNumeroJour from the month and day sliders. It is read by the
	 * declination, by the equation of time and by calculerEclairements.
	 */
	private NumeroJour numeroJour = new NumeroJour();
	private VitesseAngulaire vitesseAngulaire = new VitesseAngulaire();
	/**
	 * Sunrise and sunset hours and azimuths. calculerIrradiationJour reads them as integration
	 * limits and afficherAzimuts reads them to decide which hourly azimuths to show.
	 */
	private LeverCoucherSoleil leverCoucher = new LeverCoucherSoleil();
	private Eclairement eclairement = new Eclairement();
	private Arrndssr arrondi = new Arrndssr();	
	/**
	 * Reused hour by hour in calculerIncidences. Its diffuse transmission is also read by both
	 * irradiance loops, including the yearly one.
	 */
	private Incidence incidence = new Incidence();
	/**
	 * Holds the rates in force (getTauxCalcul) that weight monthly direct irradiation, two preset
	 * sets (getTaux0, getTaux1) and an editable set (getTauxVar). Each Valider button copies one
	 * of the latter sets into the rates in force.
	 */
	private TauxEnsoleillementMensuel tauxEnsoleillement = new TauxEnsoleillementMensuel();	
	/**
	 * Four graphs: hourly irradiance, monthly daily means, the sun path diagram and the
	 * incidence/transmission geometry. Each is refilled by its own display method.
	 */
	private Graphiques graphEclairement = new Graphiques();
	private Graphiques graphJournalier = new Graphiques();
	private Graphiques graphDiagramme = new Graphiques();
	private Graphiques graphGeometrie = new Graphiques();
	private JPanel panneauGraphiques = new JPanel();
	
	private JCheckBox cbParoiOpaque = new JCheckBox("Paroi opaque");
	private JCheckBox cbVitrage1 = new JCheckBox("1V");
	private JCheckBox cbVitrage2 = new JCheckBox("2V");
	private JCheckBox cbVitrage3 = new JCheckBox("3V");
	/**
	 * 0 for the opaque wall and 1 to 3 for the number of panes. It is set by the checkbox
	 * listeners and passed to every Incidence.setDonnees call.
	 */
	private int typeVitrage;	
	/**
	 * Index-aligned with albedos: both hold 19 entries, and the combo index picks the albedo.
	 */
	private String[] nomsSurfaces = { "On ne sait pas",
								"Neige Fraîche",
								"Fôret de conifères",
								"Fôret en automne",
								"Fôret en été",
								"Prairie verte",
								"Prairie sèche",
								"Feuilles mortes",
								"Sable clair",
								"Chemin de terre",
								"Terre cultivée nue",
								"Surface rocheuse variée",
								"Surface sombre de bâtiment",
								"Surface claire de bâtiment",
								"Béton vieilli",
								"Béton",
								"Toits noirs vieillis",
								"Terrasse bitume ou gravier",
								"Chaux" };

	private double[] albedos  =  { 0.3,	// inconnu
								0.77,	// Neige Fraîche									
								0.11,	// Fôret de conifères								
								0.26,	// Fôret en automne								
								0.15,	// Fôret en été								
								0.26,	// Prairie verte
								0.2,	// Prairie sèche								
								0.3,	// Feuilles mortes								
								0.35,	// Sable clair								
								0.04,	// Chemin de terre								
								0.16,	// Terre cultivée nue								
								0.2,	// Surface rocheuse variée								
								0.27,	// Surface sombre de bâtiment								
								0.6,	// Surface claire de bâtiment							
								0.22,	// Béton vieilli								
								0.5,	// Béton								
								0.1,	// Toits noirs vieillis								
								0.13,	// Terrasse bitume ou gravier								
								0.75 };	// Chaux
	/**
	 * Ground reflectance used only in the reflected part of the diffuse term. It is set from
	 * albedos by the surface combo listener.
	 */
	private double albedo;
	private JComboBox comboSurface = new JComboBox(nomsSurfaces);
	private EtiquetteCentree etiqAlbedo = new EtiquetteCentree();
	
	/**
	 * Parsed with Integer.parseInt by the altitude combo listener, so every entry must stay a
	 * plain integer string. The steps between entries are not uniform.
	 */
	private String[] altitudes =
	{ "0", "50", "100", "150", "200", "250", "300", "350", "400", 
		"450", "500", "550", "600", "650", "700", "750", "800", "900", 
		"950", "1000", "1100", "1200", "1300", "1400", "1500", "1600", 
		"1700", "1800", "1900", "2000", "2500", "3000", "3500", "4000" };
	/**
	 * Metres. It starts at 0, which matches the combo's first entry before any selection is made.
	 */
	private int altitude;	
	private JComboBox comboAltitude = new JComboBox(altitudes);
	private JSlider sliderMois = new JSlider(1,12);
	private JSlider sliderJour = new JSlider(1,31);
	private EtiquetteCentree etiqJour = new EtiquetteCentree();
	private EtiquetteCentree etiqMois = new EtiquetteCentree();
	private String[] nomsMois =
	{ "Janvier", "Février", "Mars", "Avril", "Mai", "Juin", "Juillet", "Août", "Septembre", "Octobre", "Novembre", "Décembre" };
	/**
	 * Month lengths without a leap day, totalling 365 to match the yearly loop's day count. Used
	 * to turn monthly totals into daily means and to count days per season.
	 */
	private double[] joursMois = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
	
	private EtiquetteCentree etiqNumeroJour = new EtiquetteCentree();
	private EtiquetteCentree etiqDeclinaison = new EtiquetteCentree();
	private EtiquetteCentree etiqEquation = new EtiquetteCentree();
	
	private JPanel panneauHeure = new JPanel(new GridLayout(3,2));
	/**
	 * Latitude inputs: degrees limited to 25–89, minutes and seconds 0–59. majLatitude combines
	 * them.
	 */
	private JSlider sliderLatDeg = new JSlider(25,89), sliderLatMin = new JSlider(0,59), sliderLatSec = new JSlider(0,59);
	private EtiquetteCentree etiqLatDeg = new EtiquetteCentree(), etiqLatMin = new EtiquetteCentree(), etiqLatSec = new EtiquetteCentree();
	/**
	 * 26 rows each: a title row, a unit row, then one row per hour 0–23, matching the 24-slot
	 * arrays below.
	 */
	private JPanel colHeures = new JPanel(new GridLayout(26,1));	
	/**
	 * Sun elevation in radians per hour. A value ≤ 0 means below the horizon, and display and
	 * incidence code test it that way.
	 */
	private double[] hauteurs = new double[24];
	private JPanel colHauteur = new JPanel(new GridLayout(26,1));	
	private double[] azimuts = new double[24];
	private JPanel colAzimut = new JPanel(new GridLayout(26,1));	
	private double[] eDirectH = new double[24];
	private JPanel colDirectH = new JPanel(new GridLayout(26,1));	
	private double[] eDiffusH = new double[24];
	private JPanel colDiffusH = new JPanel(new GridLayout(26,1));
	private double[] eGlobalH = new double[24];
	private JPanel colGlobalH = new JPanel(new GridLayout(26,1));	
	/**
	 * Filled with the normal-beam value by calculerEclairements. calculerIrradiationsHoraires then
	 * overwrites it in place with the direct part on the surface, so the two must run in that
	 * order every time.
	 */
	private double[] eDirectNormal = new double[24];
	private JPanel colDirect = new JPanel(new GridLayout(26,1));	
	private double[] eDiffus = new double[24];
	private JPanel colDiffus = new JPanel(new GridLayout(26,1));	
	private double[] eGlobal = new double[24];	
	private JPanel colGlobal = new JPanel(new GridLayout(26,1));
	private EtiquetteCentree etiqHeureLever = new EtiquetteCentree();
	private EtiquetteCentree etiqHeureCoucher = new EtiquetteCentree();
	private EtiquetteCentree etiqAzimutLever = new EtiquetteCentree();
	private EtiquetteCentree etiqAzimutCoucher = new EtiquetteCentree();
	
	private JPanel panneauDivers = new JPanel(new GridLayout(4,2,0,0));
	private JSlider sliderOrientation = new JSlider(-180,180);
	private JSlider sliderInclinaison = new JSlider(0,179);
	private EtiquetteCentree etiqInclinaison = new EtiquetteCentree();
	private EtiquetteCentree etiqOrientation = new EtiquetteCentree();
	/**
	 * Radian copies of the tilt and orientation sliders, refreshed by their change listeners
	 * before each recalculation.
	 */
	private double inclinaisonRad, orientationRad;
	/**
	 * Hourly incidence angle (radians) and glazing transmission, filled by calculerIncidences from
	 * azimuts and hauteurs.
	 */
	private double[] incidences = new double[24];	
	private JPanel colIncidence = new JPanel(new GridLayout(26,1));
	private double[] transmissions = new double[24];	
	private JPanel colTransmission = new JPanel(new GridLayout(26,1));
	private JPanel panneauOrientations = new JPanel(new GridLayout(1,7));
	private JRadioButton rbOrientation1 = new JRadioButton();
	private JRadioButton rbOrientation2 = new JRadioButton();
	private JRadioButton rbOrientation3 = new JRadioButton();
	private JRadioButton rbOrientation4 = new JRadioButton();
	private JRadioButton rbOrientation5 = new JRadioButton();
	private JRadioButton rbOrientation6 = new JRadioButton();
	private JRadioButton rbOrientation7 = new JRadioButton();
	private JPanel panneauInclinaisons = new JPanel(new GridLayout(1,7));
	private JRadioButton rbInclinaison1 = new JRadioButton();
	private JRadioButton rbInclinaison2 = new JRadioButton();
	private JRadioButton rbInclinaison3 = new JRadioButton();
	private JRadioButton rbInclinaison4 = new JRadioButton();
	private JRadioButton rbInclinaison5 = new JRadioButton();
	private JRadioButton rbInclinaison6 = new JRadioButton();
	private JRadioButton rbInclinaison7 = new JRadioButton();
	
	/**
	 * Daily total from calculerIrradiationJour, the sum of W/m² over hours, shown divided by 1000.
	 */
	private double irradiationJour;
	private EtiquetteCentree etiqIrrJour = new EtiquetteCentree();
	private EtiquetteCentree etiqIrrAnnuelle = new EtiquetteCentree();
	private EtiquetteCentree etiqIrrEte = new EtiquetteCentree();
	private EtiquetteCentree etiqIrrSaison = new EtiquetteCentree();
	private EtiquetteCentree etiqIrrHiver = new EtiquetteCentree();
	private EtiquetteCentree etiqRapportEte = new EtiquetteCentree();
	private EtiquetteCentree etiqRapportHiver = new EtiquetteCentree();
	private JPanel panneauCentral = new JPanel();	
	/**
	 * 13 rows: one header plus one row per month.
	 */
	private JPanel colMois = new JPanel(new GridLayout(13,1));
	private JPanel colMensuelleBrute = new JPanel(new GridLayout(13,1));
	private JPanel colTauxSoleil = new JPanel(new GridLayout(13,1));
	private JPanel colMensuelle = new JPanel(new GridLayout(13,1));
	private JPanel colJournaliere = new JPanel(new GridLayout(13,1));
	
	private JPanel panneauPrincipal = new JPanel(new GridLayout(1,2));	
	private JPanel panneauGrille = new JPanel(new GridLayout(3,2));
	private JFrame fenetre = new JFrame();
	
	// Constructeur
	public IG()
	{
		iel = new IGiel();
		initOrientations();
		initVitrages();
		addComboListeners();		
		initValeurs();
		construireInterface();
		setToolTips();
		initFenetre();
	}
	
	/**
	 * Creating the object builds and shows the window; nothing else is needed.
	 */
	public static void main(String[] args)
	{
		new IG();
	}
	
	private void setToolTips()
	{
		this.cbParoiOpaque.setToolTipText("Paroi opaque avant absorption");
		this.cbVitrage1.setToolTipText("Transmission par un simple vitrage");
		this.cbVitrage2.setToolTipText("Transmission par un double vitrage");
		this.cbVitrage3.setToolTipText("Transmission par triple vitrage");
	}
	
	/**
	 * The size is set before the location because the location is derived from getWidth and
	 * getHeight, which would be 0 otherwise.
	 */
	private void initFenetre()
	{
		fenetre.setTitle("EIS - Eclairement et Irradiation Solaires");
		fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		TaillEcrn te = new TaillEcrn();		
		fenetre.getContentPane().add(this.panneauPrincipal);
		fenetre.setSize(800,650);		
		fenetre.setLocation(te.getCentrgLargr(fenetre.getWidth()), te.getCentrgHautr(fenetre.getHeight()));
		fenetre.setVisible(true);		
	}
	
	/**
	 * Each selection stores the new value and recomputes the hourly chain. Neither altitude nor
	 * albedo affects majCalculsJour, so only recalculer is called.
	 */
	private void addComboListeners()
	{
		comboAltitude.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// Safe to parse because the combo only ever holds the fixed numeric strings of
				// altitudes.
				altitude = Integer.parseInt((String)comboAltitude.getSelectedItem());
				recalculer();
			}
		});
		comboSurface.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// Example: choosing "Sable clair" (index 8) sets albedo to 0.35.
				albedo = albedos[comboSurface.getSelectedIndex()];				
				etiqAlbedo.setText("Albedo  "+albedo);
				recalculer();
			}
		});
		// Selecting index 0 fires the listener above, so albedo becomes 0.3 and its label is
		// filled before any later computation reads it.
		comboSurface.setSelectedIndex(0);
	}
	
	/**
	 * Lays out the settings grid at the top, the day summary and iel's panel at the bottom, and
	 * three tabs in the centre. The tab order here fixes the indices 1 and 2 that the glazing
	 * listeners rename.
	 */
	private void construireInterface()
	{
		panneauPrincipal.setLayout(new BorderLayout());
		JPanel jpReglages = new JPanel(new GridLayout(4,6));
		jpReglages.add(etiqJour);
		jpReglages.add(sliderJour);
		jpReglages.add(etiqLatDeg);
		jpReglages.add(sliderLatDeg);
		jpReglages.add(new EtiquetteCentree("Orientation"));
		jpReglages.add(new EtiquetteCentree("Inclinaison"));
		
		jpReglages.add(etiqMois);
		jpReglages.add(sliderMois);
		jpReglages.add(etiqLatMin);
		jpReglages.add(sliderLatMin);
		jpReglages.add(etiqOrientation);
		jpReglages.add(etiqInclinaison);
		
		jpReglages.add(new EtiquetteCentree("Altitude [m]"));	
		jpReglages.add(comboAltitude);
		jpReglages.add(etiqAlbedo);
		jpReglages.add(comboSurface);
		jpReglages.add(sliderOrientation);
		jpReglages.add(sliderInclinaison);
		
		jpReglages.add(cbParoiOpaque);
		jpReglages.add(cbVitrage1);
		jpReglages.add(cbVitrage2);
		jpReglages.add(cbVitrage3);
		panneauOrientations.add(rbOrientation1);		
		panneauOrientations.add(rbOrientation2);		
		panneauOrientations.add(rbOrientation3);		
		panneauOrientations.add(rbOrientation4);		
		panneauOrientations.add(rbOrientation5);		
		panneauOrientations.add(rbOrientation6);		
		panneauOrientations.add(rbOrientation7);
		jpReglages.add(panneauOrientations);
		
		panneauInclinaisons.add(rbInclinaison1);	
		panneauInclinaisons.add(rbInclinaison2);	
		panneauInclinaisons.add(rbInclinaison3);	
		panneauInclinaisons.add(rbInclinaison4);	
		panneauInclinaisons.add(rbInclinaison5);	
		panneauInclinaisons.add(rbInclinaison6);	
		panneauInclinaisons.add(rbInclinaison7);
		jpReglages.add(panneauInclinaisons);		
		
		JPanel jpResultatsGlobaux = new JPanel(new GridLayout(2,7));
		jpResultatsGlobaux.add(new EtiquetteCentree("Numéro jour"));
		jpResultatsGlobaux.add(new EtiquetteCentree("Déclinaison"));
		jpResultatsGlobaux.add(new EtiquetteCentree("Heure Lever"));
		jpResultatsGlobaux.add(new EtiquetteCentree("Heure coucher"));
		jpResultatsGlobaux.add(new EtiquetteCentree("Azimut lever"));
		jpResultatsGlobaux.add(new EtiquetteCentree("Azimut coucher"));
		jpResultatsGlobaux.add(new EtiquetteCentree("Equation t"));
		
		jpResultatsGlobaux.add(etiqNumeroJour);
		jpResultatsGlobaux.add(etiqDeclinaison);
		jpResultatsGlobaux.add(etiqHeureLever);
		jpResultatsGlobaux.add(etiqHeureCoucher);
		jpResultatsGlobaux.add(etiqAzimutLever);
		jpResultatsGlobaux.add(etiqAzimutCoucher);
		jpResultatsGlobaux.add(etiqEquation);
	
		JPanel jpResultatsGlobauxEtiel = new JPanel(new BorderLayout());
		jpResultatsGlobauxEtiel.add(jpResultatsGlobaux, BorderLayout.CENTER);
		// iel's panel is placed directly under the day summary; its content comes from IGiel.
		jpResultatsGlobauxEtiel.add(iel.getPanneau(), BorderLayout.SOUTH);
		
		JPanel jpGrilleResultats = new JPanel(new GridLayout(2,3));
		JPanel jpResultats = new JPanel(new GridLayout(1,11,0,0));
		colHeures.add(new EtiquetteCentree("HSV"));
		colHeures.add(new EtiquetteCentree("h"));
		// Hour labels 0–23 fill rows 3–26 so they line up with the 24 hourly rows of the other
		// columns.
		for (int i=0; i<24; i++) colHeures.add(new EtiquetteCentree(String.valueOf(i)));
		jpResultats.add(colHeures);
		jpResultats.add(colHauteur);
		jpResultats.add(colAzimut);
		jpResultats.add(colDirectH);
		jpResultats.add(colDiffusH);
		jpResultats.add(colGlobalH);
		jpResultats.add(colIncidence);
		jpResultats.add(colTransmission);
		jpResultats.add(colDirect);
		jpResultats.add(colDiffus);
		jpResultats.add(colGlobal);
		
		JPanel jpIrradiations = new JPanel(new GridLayout(1,6));
		colMois.add(new EtiquetteCentree("Mois"));
		for (int i=0; i<12; i++) colMois.add(new EtiquetteCentree(this.nomsMois[i]));
		jpIrradiations.add(colMois);
		jpIrradiations.add(colMensuelleBrute);
///////////////// 	TAUX SOLEIL			
		construireTauxSoleil();
		// colTauxSoleil has just been filled by construireTauxSoleil with the rates in force.
		jpIrradiations.add(colTauxSoleil);
		jpIrradiations.add(colMensuelle);
		jpIrradiations.add(colJournaliere);
		JPanel jpIrrAn = new JPanel(new GridLayout(14,1));
///////////////// 	IRRADIATIONS EN EN kWh/m²	
		jpIrrAn.add(new EtiquetteCentree(" ...du jour "));
		jpIrrAn.add(this.etiqIrrJour);
		jpIrrAn.add(new EtiquetteCentree(" Annuelle "));
		jpIrrAn.add(this.etiqIrrAnnuelle);
		jpIrrAn.add(new EtiquetteCentree(" Eté [Juin à Sept.] "));
		jpIrrAn.add(this.etiqIrrEte);
		jpIrrAn.add(new EtiquetteCentree(" Saison [Oct. à Mai] "));
		jpIrrAn.add(this.etiqIrrSaison);
		jpIrrAn.add(new EtiquetteCentree(" Hiver [Déc. à Fév.] "));
		jpIrrAn.add(this.etiqIrrHiver);
		jpIrrAn.add(new EtiquetteCentree(" Saison chauffe / Eté "));
		jpIrrAn.add(this.etiqRapportEte);
		jpIrrAn.add(new EtiquetteCentree(" Hiver / Eté "));
		jpIrrAn.add(this.etiqRapportHiver);
///////////////// 	/IRRADIATIONS EN EN kWh/m²
		jpIrradiations.add(jpIrrAn);		
///////////////// 	GRAPHIQUES
		
		panneauPrincipal.add(jpReglages, BorderLayout.NORTH);
		panneauPrincipal.add(jpResultatsGlobauxEtiel, BorderLayout.SOUTH);
		JPanel jpG1 = new JPanel(new GridLayout(2,1));
		
		jpG1.add(graphGeometrie.getGraphique());
		jpG1.add(graphDiagramme.getGraphique());		
		JPanel jpG2 = new JPanel(new GridLayout(1,2));
		jpG2.add(jpG1);
		
		jpG2.add(graphEclairement.getGraphique());
		this.panneauGraphiques.setLayout(new BorderLayout());
		this.panneauGraphiques.add(graphJournalier.getGraphique(), BorderLayout.EAST);
		this.panneauGraphiques.add(jpG2, BorderLayout.CENTER);
		jpG2.setBackground(Color.white);
///////////////// 	\GRAPHIQUES
		onglets.add("Graphiques", this.panneauGraphiques);
		onglets.add("Eclairement transmis", jpResultats);
		onglets.add("Irradiation transmise en kWh/m²", jpIrradiations);
		onglets.setTabPlacement(JTabbedPane.TOP);
		panneauPrincipal.add(onglets, BorderLayout.CENTER);
	}
	
	/**
	 * The day slider is already clamped by majBornesJour at this point, so the day number never
	 * refers to a day past the month's end.
	 */
	private void majNumeroJour()
	{
		numeroJour.setDonnees(this.sliderMois.getValue(), this.sliderJour.getValue());
		etiqNumeroJour.setText(String.valueOf((int)numeroJour.getValeur()));
	}
	
	/**
	 * Needs the current day number, so it must follow majNumeroJour.
	 */
	private void majDeclinaison()
	{
		declinaison.setDonnees(numeroJour.getValeur(), vitesseAngulaire.getValeurRad());
		etiqDeclinaison.setText("° "+arrondi.getDoubleArrnd(declinaison.getValeurDeg(), 3));
	}
	
	/**
	 * Order: clamp the day to the month, compute the day number, then the declination and equation
	 * of time that use it, then sunrise and sunset that use the declination.
	 */
	private void majCalculsJour()
	{
		if (this.majActive)
		{
			majBornesJour();
			majNumeroJour();
			majDeclinaison();
			majEquationTemps();
			calculerLeverCoucher();
		}
	}
	
	/**
	 * Each step reads arrays filled by the one before. Running calculerIrradiationsHoraires
	 * without a fresh calculerEclairements would multiply an already-converted eDirectNormal a
	 * second time.
	 */
	private void recalculer()
	{		
		if (this.majActive)
		{
			calculerHauteurs();
			/* apres hauteur*/		calculerAzimuts();		
			/* apres hauteur*/		this.calculerEclairements();
			/* apres azimut */		calculerIncidences();
			/* apres incid*/		calculerIrradiationsHoraires();			
		}
	}
	
	/**
	 * Uses the same day number as the declination, so it also runs after majNumeroJour.
	 */
	private void majEquationTemps()
	{
		equationTemps.setDonnees(vitesseAngulaire.getValeurRad(), numeroJour.getValeur());
		etiqEquation.setText("[h] "+arrondi.getDoubleArrnd(equationTemps.getValeurHeure(), 3));
	}
	
	/**
	 * Converts the horizontal values into values on the surface for each hour, then refreshes the
	 * table, the daily integral and the monthly sums.
	 */
	private void calculerIrradiationsHoraires()
	{
		for (int i=0 ; i<24 ; i++)
		{
			// The beam is projected onto the surface by cos(incidence) and reduced by glazing
			// transmission. When the sun is behind the plane the cosine is negative, which the
			// next line clips to 0.
			eDirectNormal[i] = eDirectNormal[i] * Math.cos(incidences[i]) * transmissions[i];
			if (eDirectNormal[i] < 0) { eDirectNormal[i] = 0; }			
			// Tilted diffuse = sky diffuse·(1+cos β)/2 + ground reflection of global·(1−cos
			// β)/2·albedo. Example for a vertical surface (cos β = 0) with diffuse 100, global 500
			// and albedo 0.3: 50 + 75 = 125 before transmission. A horizontal surface keeps the
			// full sky diffuse and gets no ground term.
			eDiffus[i] = ( (eDiffusH[i]/2)*(1 + Math.cos(inclinaisonRad)) + (eGlobalH[i]/2)*(1 - Math.cos(inclinaisonRad)) * albedo ) * this.incidence.getTransmissionVitrageEDiffus();
			eGlobal[i] = eDiffus[i] + eDirectNormal[i];
		}
		
		// The display must come first, showing the surface values; the daily and monthly sums use
		// the same arrays afterwards.
		afficherEclairements();
		calculerIrradiationJour();
		calculerIrradiationsMensuelles();
	}
	
	/**
	 * Repeats the hourly surface computation for every day of a 365-day year. It keeps running
	 * totals and snapshots them at each month's last day, then differences them into monthly
	 * totals and weights the direct part by the monthly sunshine rates.
	 */
	private void calculerIrradiationsMensuelles()
	{
		// Local calculators, so the yearly loop does not disturb the shared objects that hold the
		// selected day's values.
		DeclinaisonTerrestre dt = new DeclinaisonTerrestre();
		LeverCoucherSoleil lc = new LeverCoucherSoleil();
		AngleSolaire as = new AngleSolaire();
		HauteurSolaire hs = new HauteurSolaire();
		AzimutSolaire az = new AzimutSolaire();
		Eclairement e = new Eclairement();
		Incidence inc = new Incidence();
		
		double eDirect = 0.0, irrDirecteTotale = 0.0, irrDirecteTotalePonderee = 0.0,
		eDiffus = 0.0, irrDiffuseTotale = 0.0, irrGlobale = 0.0, irrGlobalePonderee = 0.0;
		
		double[] tabIrradiationMensuelle = new double[12], tabIrradiationMensuelleDiffuse = new double[12],
		tabIrradiationMensuelleDirecte = new double[12], tabIrradiationMensuellePonderee = new double[12];

		int a = 0;

		// Days 1–365 with no leap day; each day uses its own declination at the current latitude,
		// altitude, tilt, orientation and glazing.
		for (int j=1; j<=365; j++)
		{
			dt.setDonnees(j,vitesseAngulaire.getValeurRad());
			lc.setDonnees(dt.getValeurRad(), latitude.getValeurRad());



				// One sample per whole hour, each taken as lasting one hour, so the sums are in
				// W·h/m².
				for (int i=0 ; i<24 ; i++)
				{
					as.setDonnees(i);
					hs.setDonnees(latitude.getValeurRad(),dt.getValeurRad(),as.getValeurRad());
					az.setDonnees(dt.getValeurRad(), as.getValeurRad(), hs.getValeurRad(), latitude.getValeurRad());
					e.setDonnees(altitude, hs.getValeurRad(), j);
					inc.setDonnees(az.getValeurRad(),hs.getValeurRad(),inclinaisonRad,orientationRad,typeVitrage);
					
					// Same projection and transmission as the selected-day loop, using this day's
					// incidence. Negative values, from a sun behind the plane, are clipped next.
					eDirect = ( (e.getValeurEDirectNormal()) * Math.cos(inc.getIncdncSollPar()) * ( inc.getTransmissionVitrageDV() ));
					
					if (eDirect < 0) { eDirect = 0; }
					
					eDiffus = ( (e.getValeurEDiffusH()/2)*(1 + Math.cos(inclinaisonRad)) + (e.getValeurEGlobalH()/2)*(1 - Math.cos(inclinaisonRad)) * albedo ) * this.incidence.getTransmissionVitrageEDiffus();

					// The totals accumulate across all days and are never reset, so each snapshot
					// below holds everything since 1 January.
					irrDiffuseTotale += eDiffus;	
					irrDirecteTotale += eDirect;
				}
				
				// The checked days are the cumulative month ends of a 365-day year (31, 59, 90, …,
				// 365). Each stores the running totals in that month's slot.
				if (j == 31) {a = 0; tabIrradiationMensuelleDiffuse[a] = irrDiffuseTotale; tabIrradiationMensuelleDirecte[a] = irrDirecteTotale;}
				if (j == 59) {a = 1; tabIrradiationMensuelleDiffuse[a] = irrDiffuseTotale; tabIrradiationMensuelleDirecte[a] = irrDirecteTotale;}
				if (j == 90) {a = 2; tabIrradiationMensuelleDiffuse[a] = irrDiffuseTotale; tabIrradiationMensuelleDirecte[a] = irrDirecteTotale;}
				if (j == 120) {a = 3; tabIrradiationMensuelleDiffuse[a] = irrDiffuseTotale; tabIrradiationMensuelleDirecte[a] = irrDirecteTotale;}
				if (j == 151) {a = 4; tabIrradiationMensuelleDiffuse[a] = irrDiffuseTotale; tabIrradiationMensuelleDirecte[a] = irrDirecteTotale;}
				if (j == 181) {a = 5; tabIrradiationMensuelleDiffuse[a] = irrDiffuseTotale; tabIrradiationMensuelleDirecte[a] = irrDirecteTotale;}
				if (j == 212) {a = 6; tabIrradiationMensuelleDiffuse[a] = irrDiffuseTotale; tabIrradiationMensuelleDirecte[a] = irrDirecteTotale;}
				if (j == 243) {a = 7; tabIrradiationMensuelleDiffuse[a] = irrDiffuseTotale; tabIrradiationMensuelleDirecte[a] = irrDirecteTotale;}
				if (j == 273) {a = 8; tabIrradiationMensuelleDiffuse[a] = irrDiffuseTotale; tabIrradiationMensuelleDirecte[a] = irrDirecteTotale;}
				if (j == 304) {a = 9; tabIrradiationMensuelleDiffuse[a] = irrDiffuseTotale; tabIrradiationMensuelleDirecte[a] = irrDirecteTotale;}
				if (j == 334) {a = 10; tabIrradiationMensuelleDiffuse[a] = irrDiffuseTotale; tabIrradiationMensuelleDirecte[a] = irrDirecteTotale;}
				if (j == 365) {a = 11; tabIrradiationMensuelleDiffuse[a] = irrDiffuseTotale; tabIrradiationMensuelleDirecte[a] = irrDirecteTotale;}
				
		}
		// Runs from December down so that slot k−1 still holds its cumulative value when it is
		// subtracted. Example: January cumulative 100, February cumulative 190 gives February 90;
		// slot 0 is already January's own total.
		for (int k=11; k>0; k--)
		{
			tabIrradiationMensuelleDiffuse[k] = tabIrradiationMensuelleDiffuse[k] - tabIrradiationMensuelleDiffuse[k-1];		
			tabIrradiationMensuelleDirecte[k] = tabIrradiationMensuelleDirecte[k] - tabIrradiationMensuelleDirecte[k-1];		
		}
		
		for (int l=0; l<12; l++)
		{
			// Unweighted monthly total, shown as "Mensuelle brute" and summed into irrGlobale.
			tabIrradiationMensuelle[l] = tabIrradiationMensuelleDirecte[l] + tabIrradiationMensuelleDiffuse[l];
			// Only the direct part is scaled by the month's sunshine rate in percent; diffuse is
			// kept whole. Example: direct 50000 at rate 40 gives 20000. The rates in force are
			// integers: their Valider leaves them as they are while a field is refused.
			tabIrradiationMensuellePonderee[l] = ( (tabIrradiationMensuelleDirecte[l]) * Integer.parseInt(tauxEnsoleillement.getTauxCalcul()[l].getText()) / 100 ) + tabIrradiationMensuelleDiffuse[l];
			// Yearly sums of the raw and the sunshine-weighted monthly totals. The weighted one
			// drives the annual label and the annual mean.
			irrGlobale = irrGlobale + tabIrradiationMensuelle[l];
			irrGlobalePonderee = irrGlobalePonderee + tabIrradiationMensuellePonderee[l];
		}
		// Totals are still in W·h/m² here; the display method divides by 1000.
		afficherIrradiationsMensuelles(tabIrradiationMensuelle, tabIrradiationMensuellePonderee, irrGlobale, irrGlobalePonderee);
	}
	
	/**
	 * Fills the raw, weighted and daily-mean month columns, computes winter, heating-season and
	 * summer totals and their ratios, and plots the monthly daily means against the seasonal and
	 * annual daily means. Dividing by 1000 turns W·h/m² into kWh/m².
	 */
	private void afficherIrradiationsMensuelles(double[] tabIrradiationMensuelle, double[] tabIrradiationMensuellePonderee, double irradiationAn, double irradiationAnPonderee)
	{
	this.colMensuelleBrute.removeAll();
	this.colMensuelleBrute.add(new EtiquetteCentree("Mensuelle brute"));
	double[] tabIrradiationJournaliereMoyenneMensuelle = {0 , 0 , 0 , 0 , 0 , 0 , 0 , 0 , 0 , 0 , 0 , 0};
		
	// Pour affichage brute et rapports
		for ( int i=0 ; i<tabIrradiationMensuelle.length ; i++ )
		{
			// Daily mean = monthly total / days in month / 1000. Example: 93000 W·h/m² in a 31-day
			// month gives 3.0 kWh/m² per day.
			tabIrradiationJournaliereMoyenneMensuelle[i] = this.arrondi.getDoubleArrnd( tabIrradiationMensuelle[i] / joursMois[i] / 1000 , 2);
			this.colMensuelleBrute.add(new EtiquetteCentree( String.valueOf( this.arrondi.getIntegerArrnd( tabIrradiationMensuelle[i] / 1000)) ) );
		}
	this.colMensuelle.removeAll();
	this.colJournaliere.removeAll();
	this.colMensuelle.add(new EtiquetteCentree("Mensuelle"));
	this.colJournaliere.add(new EtiquetteCentree("Journalière"));
	double[] tabIrradiationJournaliereMoyenneMensuellePonderee = {0 , 0 , 0 , 0 , 0 , 0 , 0 , 0 , 0 , 0 , 0 , 0};
		for ( int i=0 ; i<tabIrradiationMensuellePonderee.length ; i++ )
		{
			tabIrradiationJournaliereMoyenneMensuellePonderee[i] = this.arrondi.getDoubleArrnd( tabIrradiationMensuellePonderee[i] / joursMois[i] / 1000 , 2);					
			this.colMensuelle.add(new EtiquetteCentree( String.valueOf( this.arrondi.getIntegerArrnd( tabIrradiationMensuellePonderee[i] / 1000)) ) );
			this.colJournaliere.add(new EtiquetteCentree( String.valueOf( this.arrondi.getDoubleArrnd(tabIrradiationJournaliereMoyenneMensuellePonderee[i], 2) ) ) );
		}

	// Etiquettes
	// Saison 		[ Octobre à Mai (8 mois) ]				AHP
	// Hiver [ Décembre à Février inclus (3 mois)]		 H
	// Eté		[ Juin à Septembre (4 mois) ]				 E
		double irradiationAHP = 0.0, nbreJoursAHP = 0.0, irradiationH = 0.0, nbreJoursH = 0.0, irradiationE = 0.0, nbreJoursE = 0.0;
 		// With disjoint conditions, ^ acts as "or". i<2 ^ i>10 picks indices 0, 1 and 11 (Jan,
 		// Feb, Dec: 90 days). i<5 ^ i>8 picks 0–4 and 9–11 (Oct to May: 243 days). The summer test
 		// picks 5–8 (June to Sept: 122 days). 243 + 122 = 365.
 		for ( int i=0; i<12 ; i++)
 		{
				// Hiver [ Décembre à Février inclus (3 mois)]
				 if ( (i<2 ^ i>10) ) 
				 {
				 	 irradiationH = irradiationH + tabIrradiationMensuellePonderee[i];
				 	 nbreJoursH = nbreJoursH + joursMois[i];
				 }
				 
				// Saison 		[ Octobre à Mai (8 mois) ]
				 if ((i<5 ^ i>8))
				 {
				 	 irradiationAHP = irradiationAHP + tabIrradiationMensuellePonderee[i];
				 	 nbreJoursAHP = nbreJoursAHP + joursMois[i];
				 }
				
				// Eté		[ Juin à Septembre (4 mois) ]
				 if (i>=5 && i<=8)
				 {
				 	 irradiationE = irradiationE + tabIrradiationMensuellePonderee[i];
				 	 nbreJoursE = nbreJoursE + joursMois[i];
				 }
		}
	this.etiqIrrSaison.setText(String.valueOf( this.arrondi.getIntegerArrnd( (irradiationAHP/1000) )));
	this.etiqIrrHiver.setText(String.valueOf( this.arrondi.getIntegerArrnd( (irradiationH/1000) )));
	this.etiqIrrEte.setText(String.valueOf( this.arrondi.getIntegerArrnd( (irradiationE/1000) )));
	// Heating season over summer and winter over summer, both from weighted totals.
	this.etiqRapportEte.setText(String.valueOf( this.arrondi.getDoubleArrnd( ( (irradiationAHP/irradiationE) ) , 3 )));
	this.etiqRapportHiver.setText(String.valueOf( this.arrondi.getDoubleArrnd( ( (irradiationH/irradiationE) ) , 3 )));
	// Each seasonal mean is spread over 12 identical values, so the graph draws it as a flat line
	// across the months.
	double irrMH = ( ( ( (irradiationH/nbreJoursH) ) / 1000 ) );
	double[] tabIrradiationJournaliereMoyenneH = {irrMH , irrMH , irrMH , irrMH , irrMH , irrMH , irrMH , irrMH , irrMH , irrMH , irrMH , irrMH};
	double irrMAHP = ( ( ( (irradiationAHP/nbreJoursAHP) ) / 1000 ) );
	double[] tabIrradiationJournaliereMoyenneAHP = {irrMAHP , irrMAHP , irrMAHP , irrMAHP , irrMAHP , irrMAHP , irrMAHP , irrMAHP , irrMAHP , irrMAHP , irrMAHP , irrMAHP};
	double irrME = ( ( ( (irradiationE/nbreJoursE) ) / 1000 ) );
	double[] tabIrradiationJournaliereMoyenneE = {irrME , irrME , irrME , irrME , irrME , irrME , irrME , irrME , irrME , irrME , irrME , irrME};
	double irrMA = ( ( ( (irradiationAnPonderee/365) ) / 1000 ) );
	double[] tabIrradiationJournaliereMoyenneA = {irrMA , irrMA , irrMA , irrMA , irrMA , irrMA , irrMA , irrMA , irrMA , irrMA , irrMA , irrMA};
//////////////
	this.etiqIrrAnnuelle.setText(String.valueOf( this.arrondi.getIntegerArrnd( (this.arrondi.getDoubleArrnd(irradiationAnPonderee,5)/1000) )));

	// AXE X GRAPHIQUE JOURNALIER
	double[] dateMois = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

	// Five series in the order monthly, winter, Oct–May, summer, annual. Each titles array holds
	// one leading entry plus one title per series, in the same order as the series are added, and
	// the colours follow the same pattern.
	LinkedList llSeries = new LinkedList();
	llSeries.add(tabIrradiationJournaliereMoyenneMensuellePonderee);
	llSeries.add(tabIrradiationJournaliereMoyenneH);
	llSeries.add(tabIrradiationJournaliereMoyenneAHP);
	llSeries.add(tabIrradiationJournaliereMoyenneE);
	llSeries.add(tabIrradiationJournaliereMoyenneA);
	String[] titreLegende = {"Irradiation moyenne journalière kWh/m²","Mois","Hiver","Oct-Mai","Eté","An"};
	Color[] cs = {Color.black,Color.blue, Color.red,  Color.pink, Color.orange.darker(), Color.green.darker()};
	// The Y scale is fixed at 10 so the monthly curves keep the same scale as inputs change.
	this.graphJournalier.setFixerYmax(10,true);	
	this.graphJournalier.setCourbes(dateMois,true,llSeries,titreLegende,cs);
	this.graphJournalier.repaint();
	this.graphJournalier.revalidate();
	} // FIN METHODE

	/**
	 * Rebuilds the rate column from the rates in force and wires the "Taux soleil" button to open
	 * an editor window. Every Valider handler calls this method again, so the column and button
	 * are rebuilt each time.
	 */
	private void construireTauxSoleil()
	{
		final JPanel jp1 = new JPanel(new GridLayout(1,4));
		
		final JPanel jpMois = new JPanel(new GridLayout(13,1));
		final JPanel jpTaux0 = new JPanel(new GridLayout(13,1));
		final JPanel jpTaux1 = new JPanel(new GridLayout(13,1));
		final JPanel jpTauxVariable = new JPanel(new GridLayout(13,1));
		
		final JButton boutnModf = new JButton("Taux soleil [%]");
		final JButton boutnValdr0 = new JButton("Valider");
		final JButton boutnValdr1 = new JButton("Valider");
		final JButton boutnValdrVarble = new JButton("Valider");
		// A new editor frame and panels are created on every call, and the listeners below close
		// over these instances.
		final JFrame jf = new JFrame();
		this.colTauxSoleil.removeAll();
		this.colTauxSoleil.add(boutnModf);
		// Shows the rates in force as labels, in rows 2–13 under the button.
		for (int i=0; i<12 ; i++)
		this.colTauxSoleil.add(new EtiquetteCentree(this.tauxEnsoleillement.getTauxCalcul()[i].getText()));
		this.colTauxSoleil.revalidate();
			boutnModf.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
				// Filling only while hidden stops a second click from appending another copy of
				// every row to the open window.
				if (!jf.isVisible())
				{
					jp1.add(jpMois);
					jp1.add(jpTaux0);
					jp1.add(jpTaux1);
					jp1.add(jpTauxVariable);

					jpMois.add(new EtiquetteCentree("Mois"));
					jpTaux0.add(boutnValdr0);
					jpTaux1.add(boutnValdr1);
					jpTauxVariable.add(boutnValdrVarble);

					for (int i=0; i<12 ; i++)
					{
						jpMois.add(new EtiquetteCentree(nomsMois[i]));
						jpTaux0.add(new EtiquetteCentree( tauxEnsoleillement.getTaux0()[i].getText() ));
						jpTaux1.add(new EtiquetteCentree( tauxEnsoleillement.getTaux1()[i].getText() ));
						jpTauxVariable.add(tauxEnsoleillement.getTauxVar()[i]);
					}	
					jf.getContentPane().add(jp1);
					jf.pack();
					jf.setTitle("Taux d'ensoleillement [%]");
					jf.setVisible(true);
				}
			}
		});	
		// Copies the user-edited rates into the rates in force, recomputes with them and refreshes
		// the column.
		boutnValdrVarble.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// While a field is refused by its own check, the rates in force stay as they are.
				for (int i=0; i<12 ; i++)
				if (!tauxEnsoleillement.getTauxVar()[i].getAutorisation()) return;
				for (int i=0; i<12 ; i++)
				tauxEnsoleillement.getTauxCalcul()[i].setText(tauxEnsoleillement.getTauxVar()[i].getText());
				recalculer();
				construireTauxSoleil();
			}
		});
		// Same as the variable case but copies preset set 0, which needs no validity check.
		boutnValdr0.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				for (int i=0; i<12 ; i++)
				tauxEnsoleillement.getTauxCalcul()[i].setText(tauxEnsoleillement.getTaux0()[i].getText());
				recalculer();
				construireTauxSoleil();
			}
		});
		boutnValdr1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				for (int i=0; i<12 ; i++)
				tauxEnsoleillement.getTauxCalcul()[i].setText(tauxEnsoleillement.getTaux1()[i].getText());
				recalculer();
				construireTauxSoleil();
			}
		});
		
		
		// Emptying the panels on close lets the next opening fill them from scratch without
		// duplicate rows.
		jf.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent we)
			{
				jp1.removeAll();
				jpMois.removeAll();
				jpTaux0.removeAll();
				jpTaux1.removeAll();
				jpTauxVariable.removeAll();
				jf.dispose();
			}
		});
	}

	/**
	 * Integrates the hourly global surface irradiance over daylight. Whole hours are joined by
	 * trapezoids, and the partial hour at each end by a triangle from zero. Example with sunrise
	 * 6.4 and sunset 17.6: hour 7 adds eGlobal[7]/2·0.6, hours 8–17 add trapezoids, and hour 18
	 * adds eGlobal[17]/2·0.6.
	 */
	private void calculerIrradiationJour()
	{
		double irrdtn = 0.0;
		boolean booEnergieLever = false, booEnergieCoucher=false;
		for (int i=0 ; i<24 ; i++)
		{
			// This only runs from the iteration after the sunrise branch has fired, so i ≥ 1 and i
			// − 1 is valid, and only up to the last whole hour before sunset: the sunset triangle
			// below closes the day.
			if (booEnergieLever && leverCoucher.getHeurCchr() >= i)
			irrdtn = irrdtn + ((eGlobal[i] + eGlobal[i-1])/2);
			
			// The first whole hour after sunrise fires this once. Because the trapezoid test above
			// ran before the flag was set, that hour gets only the triangle.
			if ((leverCoucher.getHeurLvr() < i) && !booEnergieLever)
			{
				booEnergieLever = true;
				// Fraction of an hour between sunrise and the first whole hour, e.g. 7 − 6.4 =
				// 0.6.
				double ecart = i - leverCoucher.getHeurLvr();
				irrdtn = irrdtn + (eGlobal[i]/2)*ecart;
			}
			
			// Fires at the first whole hour after sunset and closes the day with a triangle over
			// the last partial hour.
			if ((leverCoucher.getHeurCchr() < i) && !booEnergieCoucher)
			{
				booEnergieCoucher = true;
				// Fraction between the last whole hour and sunset, e.g. 17.6 − 17 = 0.6.
				double ecart = leverCoucher.getHeurCchr() - (i-1);
				irrdtn = irrdtn + (eGlobal[i-1]/2)*ecart;
			}
		}
		// W·h/m², shown in kWh/m² by dividing by 1000.
		irradiationJour = irrdtn;
		etiqIrrJour.setText(String.valueOf(arrondi.getDoubleArrnd(irradiationJour/1000,2)));
	}

	/**
	 * Needs this pass's azimuts and hauteurs, so it must follow calculerAzimuts in recalculer. Its
	 * transmissions are then used by calculerIrradiationsHoraires.
	 */
	private void calculerIncidences()
	{
		for (int i=0; i<24; i++)
		{
			incidence.setDonnees(azimuts[i], hauteurs[i], inclinaisonRad, orientationRad, typeVitrage);
			incidences[i] = incidence.getIncdncSollPar();
			transmissions[i] = incidence.getTransmissionVitrageDV();
			afficherIncidences();
		}
	}

	/**
	 * Rebuilds the incidence and transmission columns and the geometry graph. An hour shows values
	 * only when the sun is up and its incidence is below 90°, i.e. it shines on the front of the
	 * surface.
	 */
	private void afficherIncidences()
	{
		this.colIncidence.removeAll();
		this.colIncidence.add(new EtiquetteCentree("Incidence"));
		this.colIncidence.add(new EtiquetteCentree("°"));
	
		this.colTransmission.removeAll();
		this.colTransmission.add(new EtiquetteCentree("Transmission"));
		this.colTransmission.add(new EtiquetteCentree("-"));
	
		for (int i=0; i<24; i++)
		{
			EtiquetteCentree jlIncidence=null, jlTransmissionV=null;		
					if ((this.incidences[i] < Math.PI / 2) && (hauteurs[i] > 0))
					{
						jlIncidence = new EtiquetteCentree(String.valueOf(arrondi.getDoubleArrnd(Math.toDegrees(incidences[i]),3)));
						// The opaque wall (typeVitrage 0) has no glazing, so its transmission cell
						// shows "-".
						if (this.typeVitrage != 0)
						{
							jlTransmissionV = new EtiquetteCentree(String.valueOf(arrondi.getDoubleArrnd(transmissions[i],3)));
						}
						else
						{
							jlTransmissionV = new EtiquetteCentree("-");
						}
					}
					else
					{
						jlIncidence = new EtiquetteCentree("-");
						jlTransmissionV = new EtiquetteCentree("-");
					}
			this.colIncidence.add(jlIncidence);
			this.colTransmission.add(jlTransmissionV);
		}	
		LinkedList llSeries = new LinkedList();	
		
		// Hours without direct sun are plotted as 110°. That is above any incidence kept here (<
		// 90°) and above the 100 passed to setFixerYmax.
		double[] tabIdeg = new double[24];
		for (int j=0; j<incidences.length; j++)
		if ((incidences[j] < Math.PI / 2) && (hauteurs[j] > 0))
		tabIdeg[j] = Math.toDegrees(incidences[j]);
		else
			tabIdeg[j] = 110;

		// Transmission as a percentage so it shares the 0–100 scale with the incidence curve;
		// hidden hours are 0.
		double[] tabT = new double[24];
		for (int j=0; j<transmissions.length; j++)
		if ((incidences[j] < Math.PI / 2) && (hauteurs[j] > 0))
		tabT[j] = transmissions[j] * 100;
		else
		tabT[j] = 0;
		
		llSeries.add(tabIdeg);
		// The transmission curve is added only for glazed cases, so the opaque wall plots one
		// series.
		if (typeVitrage > 0) { llSeries.add(tabT); }
		String[] titreLegende = {"Géométrie","Incidence [°]","Transmission [%]"};
		Color[] cs = {Color.black, Color.orange, Color.orange.darker()};
		this.graphGeometrie.setFixerYmax(100,true);
		
		this.graphGeometrie.setCourbes(null,false,llSeries,titreLegende,cs);
		this.graphGeometrie.repaint();
		this.graphGeometrie.revalidate();
	}

	/**
	 * Horizontal and normal-beam irradiance per hour from altitude, elevation and day number. Only
	 * the horizontal columns are shown here, because eDirectNormal is converted to surface values
	 * later.
	 */
	private void calculerEclairements()
	{
		for (int i=0; i<24; i++)
		{			
			// Uses the day number from majNumeroJour and the elevations from calculerHauteurs, so
			// both must be current.
			eclairement.setDonnees(altitude, this.hauteurs[i], numeroJour.getValeur());
			this.eDirectH[i] = eclairement.getValeurEDirectH();
			this.eDiffusH[i] = eclairement.getValeurEDiffusH();
			this.eGlobalH[i] = eclairement.getValeurEGlobalH();
			this.eDirectNormal[i] = eclairement.getValeurEDirectNormal();
			}
			afficherEclairementsHorizontal();
		}

	/**
	 * Shows the surface values produced by calculerIrradiationsHoraires: direct after projection
	 * and transmission, diffuse and their sum. Their graph uses a fixed 0–1200 W/m² scale in 12
	 * steps of 100.
	 */
	private void afficherEclairements()
	{
		this.colDirect.removeAll();
		this.colDirect.add(new EtiquetteCentree("Flux direct"));
		this.colDirect.add(new EtiquetteCentree(" W/m² "));
		
		this.colDiffus.removeAll();
		this.colDiffus.add(new EtiquetteCentree("Flux diffus"));
		this.colDiffus.add(new EtiquetteCentree(" W/m² "));
		
		this.colGlobal.removeAll();	
		this.colGlobal.add(new EtiquetteCentree("Flux global"));
		this.colGlobal.add(new EtiquetteCentree(" W/m² "));
	
		for (int i=0; i<24; i++)
		{
			EtiquetteCentree jldrct = new EtiquetteCentree(String.valueOf(arrondi.getIntegerArrnd(this.eDirectNormal[i])));
		this.colDirect.add(jldrct);
	
		EtiquetteCentree jldffs = new EtiquetteCentree(String.valueOf(arrondi.getIntegerArrnd(this.eDiffus[i])));
		this.colDiffus.add(jldffs);
	
		EtiquetteCentree jlglbl = new EtiquetteCentree(String.valueOf(arrondi.getIntegerArrnd(this.eGlobal[i])));
		this.colGlobal.add(jlglbl);
		}
		LinkedList llSeries = new LinkedList();
		llSeries.add(this.eDiffus);
		llSeries.add(this.eDirectNormal);
		llSeries.add(this.eGlobal);
		String[] titreLegende = {"Eclairement W/m²","Diffus","Direct","Global"};
		Color[] cs = {Color.black, Color.green.darker(), Color.orange.darker(), Color.red};		
		this.graphEclairement.setFixerYmax(1200, true);
		this.graphEclairement.setFixerYNombreIntervalles(12);
		this.graphEclairement.setCourbes(null,false,llSeries,titreLegende,cs);
		this.graphEclairement.repaint();
		this.graphEclairement.revalidate();
		}

	/**
	 * Shows the horizontal values straight from calculerEclairements, before any tilt or glazing
	 * is applied.
	 */
	private void afficherEclairementsHorizontal()
	{
		this.colDirectH.removeAll();	
		this.colDirectH.add(new EtiquetteCentree("Flux direct H"));
		this.colDirectH.add(new EtiquetteCentree(" W/m² "));
	
		this.colDiffusH.removeAll();
		this.colDiffusH.add(new EtiquetteCentree("Flux diffus H"));
		this.colDiffusH.add(new EtiquetteCentree(" W/m² "));
	
		this.colGlobalH.removeAll();	
		this.colGlobalH.add(new EtiquetteCentree("Flux global H"));
		this.colGlobalH.add(new EtiquetteCentree(" W/m² "));
	
		for (int i=0; i<24; i++)
		{
			EtiquetteCentree jldrct = new EtiquetteCentree(String.valueOf(arrondi.getIntegerArrnd(this.eDirectH[i])));
			this.colDirectH.add(jldrct);
		
			EtiquetteCentree jldffs = new EtiquetteCentree(String.valueOf(arrondi.getIntegerArrnd(this.eDiffusH[i])));
			this.colDiffusH.add(jldffs);
		
			EtiquetteCentree jlglbl = new EtiquetteCentree(String.valueOf(arrondi.getIntegerArrnd(this.eGlobalH[i])));
			this.colGlobalH.add(jlglbl);
		}
	}
		
	/**
	 * For each whole hour, derives the hour angle and then the elevation from latitude and the
	 * shared declination. It therefore needs majCalculsJour to have run for the current day.
	 */
	private void calculerHauteurs()
	{
		for (int i=0; i<24; i++)
		{
			angleSolaire.setDonnees(i);
			hauteurSolaire.setDonnees(latitude.getValeurRad(), declinaison.getValeurRad(), angleSolaire.getValeurRad());
			hauteurs[i] = hauteurSolaire.getValeurRad();
			}
			afficherHauteurs();
		}
		
		/**
		 * Needs the declination of the current day and the current latitude. afficherAzimuts later
		 * uses the sunrise and sunset azimuths computed here.
		 */
		private void calculerLeverCoucher()
		{
		leverCoucher.setDonnees(declinaison.getValeurRad(), latitude.getValeurRad());
		afficherLeverCoucher();
	}
	
	private void afficherLeverCoucher()
	{
		etiqHeureLever.setText("[h] "+arrondi.getDoubleArrnd(leverCoucher.getHeurLvr(),3));
		etiqHeureCoucher.setText("[h] "+arrondi.getDoubleArrnd(leverCoucher.getHeurCchr(),3));
		etiqAzimutLever.setText("° "+arrondi.getDoubleArrnd(leverCoucher.getAzmtLvrDeg(),3));
		etiqAzimutCoucher.setText("° "+arrondi.getDoubleArrnd(leverCoucher.getAzmtCchrDeg(),3));
	}
	
	/**
	 * Each azimuth uses the same hour's elevation from hauteurs, so calculerHauteurs must run
	 * first.
	 */
	private void calculerAzimuts()
	{
		for (int i=0; i<24; i++)
		{
			angleSolaire.setDonnees(i);
			azimutSolaire.setDonnees(declinaison.getValeurRad(), angleSolaire.getValeurRad(), hauteurs[i], latitude.getValeurRad());
			azimuts[i] = azimutSolaire.getValeurRad();
		}
		afficherAzimuts();
	}

	private void afficherHauteurs()
	{	
		this.colHauteur.removeAll();
		this.colHauteur.add(new EtiquetteCentree("Hauteur"));		
		this.colHauteur.add(new EtiquetteCentree("°"));
		for (int i=0; i<24; i++)
		{
			EtiquetteCentree jl=null;
			if (hauteurs[i] > 0)
			jl = new EtiquetteCentree(String.valueOf(arrondi.getDoubleArrnd(Math.toDegrees(hauteurs[i]),3)));
			if (hauteurs[i] <= 0)
		jl = new EtiquetteCentree("-");	
				this.colHauteur.add(jl);
		}
	}

	/**
	 * An azimuth is shown only when it lies strictly between the sunrise and sunset azimuths.
	 * Hours outside that range show "-".
	 */
	private void afficherAzimuts()
	{		
		this.colAzimut.removeAll();
		this.colAzimut.add(new EtiquetteCentree("Azimut"));
		this.colAzimut.add(new EtiquetteCentree("°"));
		for (int i=0; i<24; i++)
		{
			EtiquetteCentree jl=null;
			
			if ((azimuts[i] > leverCoucher.getAzmtLvrRad()) && (azimuts[i] < leverCoucher.getAzmtCchrRad()))
			{
				if (azimuts[i] == 0)
				{
					jl = new EtiquetteCentree(String.valueOf(azimuts[i]));
				}
				else
				{
					jl = new EtiquetteCentree(String.valueOf(arrondi.getDoubleArrnd(Math.toDegrees(azimuts[i]),3)));
				}
			}
			else
			{
				jl = new EtiquetteCentree("-");
			}
			this.colAzimut.add(jl);
		}
		LinkedList llSeries = new LinkedList();
		// Elevations below the horizon are plotted as 0 so the sun path stays on or above the X
		// axis.
		double[] tabHdeg = new double[24];
		for (int j=0; j<hauteurs.length; j++)
		if (hauteurs[j] >= 0)
		tabHdeg[j] = Math.toDegrees(hauteurs[j]);
		else
		tabHdeg[j] = 0;
		double[] tabAdeg = new double[24];
		for (int j=0; j<azimuts.length; j++)
		tabAdeg[j] = Math.toDegrees(azimuts[j]);
		llSeries.add(tabHdeg);
		String[] titreLegende = {"Diagramme solaire","Hauteur(azimut) [°]"};
		Color[] cs = {Color.black,Color.magenta.darker()};
		this.graphDiagramme.setFixerYmax(100,true);
		this.graphDiagramme.setFixerXmax(180,true);
		this.graphDiagramme.setFixerXmin(-180,true);
		// The azimuths in degrees serve as X values over the fixed range −180 to 180, giving
		// elevation as a function of azimuth.
		this.graphDiagramme.setCourbes(tabAdeg,true,llSeries,titreLegende,cs);
		this.graphDiagramme.repaint();
		this.graphDiagramme.revalidate();
		}
		
	/**
	 * Sets the day slider's maximum to the month length, with February always 28. Lowering the
	 * maximum pulls a larger value down to it, so 31 January moved to February becomes 28.
	 */
	private void majBornesJour()
	{
		if(this.sliderMois.getValue() == 2) this.sliderJour.setMaximum(28);
		// Exactly one of these equalities can hold at once, so the ^ chain is true only when the
		// month is one of those listed.
		if(this.sliderMois.getValue() == 1 ^ this.sliderMois.getValue() == 3 ^ this.sliderMois.getValue() == 5 ^ this.sliderMois.getValue() == 7 ^ this.sliderMois.getValue() == 8 ^ this.sliderMois.getValue() == 10 ^ this.sliderMois.getValue() == 12) this.sliderJour.setMaximum(31);
		if(this.sliderMois.getValue() == 4 ^ this.sliderMois.getValue() == 6 ^ this.sliderMois.getValue() == 9 ^ this.sliderMois.getValue() == 11) this.sliderJour.setMaximum(30);
	}
	
	/**
	 * Groups the seven orientation and seven tilt radio buttons so one of each is selected. Each
	 * button moves its slider to a preset, and the slider's own listener then recomputes.
	 */
	private void initOrientations()
	{		
		ButtonGroup bgOr = new ButtonGroup();
		bgOr.add(this.rbOrientation1);
		bgOr.add(this.rbOrientation2);
		bgOr.add(this.rbOrientation3);
		bgOr.add(this.rbOrientation4);
		bgOr.add(this.rbOrientation5);
		bgOr.add(this.rbOrientation6);
		bgOr.add(this.rbOrientation7);
				
		// Presets in degrees as labelled on the orientation slider: −135 north-east, −90 east, −45
		// south-east, 0 south, 45 south-west, 90 west, 135 north-west.
		this.rbOrientation1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbOrientation1.isSelected())
					sliderOrientation.setValue(-135);
			}
		});
		
		this.rbOrientation2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbOrientation2.isSelected())
					sliderOrientation.setValue(-90);
			}
		});

		this.rbOrientation3.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbOrientation3.isSelected())
					sliderOrientation.setValue(-45);
			}
		});
		
		this.rbOrientation4.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbOrientation4.isSelected())
					sliderOrientation.setValue(0);
			}
		});
		
		this.rbOrientation5.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbOrientation5.isSelected())
					sliderOrientation.setValue(45);
			}
		});

		this.rbOrientation6.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbOrientation6.isSelected())
					sliderOrientation.setValue(90);
			}
		});

		this.rbOrientation7.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbOrientation7.isSelected())
					sliderOrientation.setValue(135);
			}
		});
		
		// Tilt presets 30°, 45°, 60°, 90° (vertical), 120°, 135° and 150°.
		ButtonGroup bgInc = new ButtonGroup();
		bgInc.add(this.rbInclinaison1);
		bgInc.add(this.rbInclinaison2);
		bgInc.add(this.rbInclinaison3);
		bgInc.add(this.rbInclinaison4);
		bgInc.add(this.rbInclinaison5);
		bgInc.add(this.rbInclinaison6);
		bgInc.add(this.rbInclinaison7);
		
		this.rbInclinaison1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbInclinaison1.isSelected())
					sliderInclinaison.setValue(30);
			}
		});

		this.rbInclinaison2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbInclinaison2.isSelected())
					sliderInclinaison.setValue(45);
			}
		});		

		this.rbInclinaison3.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbInclinaison3.isSelected())
					sliderInclinaison.setValue(60);
			}
		});

		this.rbInclinaison4.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbInclinaison4.isSelected())
					sliderInclinaison.setValue(90);
			}
		});
		
		this.rbInclinaison5.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbInclinaison5.isSelected())
					sliderInclinaison.setValue(120);
			}
		});
		
		this.rbInclinaison6.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbInclinaison6.isSelected())
					sliderInclinaison.setValue(135);
			}
		});
		
		this.rbInclinaison7.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (rbInclinaison7.isSelected())
					sliderInclinaison.setValue(150);
			}
		});

		// setSelected does not fire the action listeners, so these defaults (vertical, south) only
		// mark the buttons. The sliders get the same values from initValeurs.
		this.rbInclinaison4.setSelected(true);
		this.rbOrientation4.setSelected(true);
	}
	
	/**
	 * Makes the four checkboxes mutually exclusive through a ButtonGroup and maps each to
	 * typeVitrage. Opaque renames tabs 1 and 2 to "incident", and glazing renames them to
	 * "transmitted".
	 */
	private void initVitrages()
	{		
		ButtonGroup bg = new ButtonGroup();
		bg.add(cbParoiOpaque);
		bg.add(cbVitrage1);
		bg.add(cbVitrage2);
		bg.add(cbVitrage3);
		
		cbParoiOpaque.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (cbParoiOpaque.isSelected()) typeVitrage = 0;
				onglets.setTitleAt(1, "Eclairement incident");
				onglets.setTitleAt(2, "Irradiation incidente en kWh/m²");
				recalculer();
			}
		});
		
		cbVitrage1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (cbVitrage1.isSelected()) typeVitrage = 1;
				onglets.setTitleAt(1, "Eclairement transmis");							
				onglets.setTitleAt(2, "Irradiation transmise en kWh/m²");
				recalculer();
			}
		});
		
		cbVitrage2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (cbVitrage2.isSelected()) typeVitrage = 2;
				// This listener also runs from the doClick below, during construction, before
				// construireInterface has added any tab. Renaming is skipped then because index 1
				// does not exist yet.
				if (onglets.isShowing())
				{
					onglets.setTitleAt(1, "Eclairement transmis");							
					onglets.setTitleAt(2, "Irradiation transmise en kWh/m²");
				}
				recalculer();
			}
		});
		
		cbVitrage3.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (cbVitrage3.isSelected()) typeVitrage = 3;
				onglets.setTitleAt(1, "Eclairement transmis");							
				onglets.setTitleAt(2, "Irradiation transmise en kWh/m²");
				recalculer();
			}
		});
		
		// Makes double glazing the default: typeVitrage becomes 2 and a first recalculation runs.
		cbVitrage2.doClick();
	}
	
	/**
	 * Sets starting values before attaching listeners, so those setValue calls trigger nothing.
	 * Labels are therefore filled by hand here, and the computation is run explicitly at the end.
	 */
	private void initValeurs()
	{
		this.sliderMois.setValue(1);
		this.sliderJour.setValue(1);
		this.sliderLatDeg.setValue(44);
		this.sliderLatMin.setValue(50);
		this.sliderLatSec.setValue(0);
		this.sliderOrientation.setValue(0);
		this.sliderInclinaison.setValue(90);
	
		this.etiqJour.setText(String.valueOf(sliderJour.getValue()));
		this.sliderJour.addChangeListener(new ChangeListener()
	{
		public void stateChanged(ChangeEvent ce)
		{
			etiqJour.setText(String.valueOf(sliderJour.getValue()));
			// Only a focused slider, moved by keyboard or mouse, triggers computation.
			// Programmatic changes such as the clamp in majBornesJour just update the label.
			if(sliderJour.hasFocus())
			{
				majCalculsJour();				
				recalculer();
			}
		}
	});	
	this.sliderJour.addMouseListener(new MouseAdapter()
	{
		 public void mouseReleased(MouseEvent ae)
		 {
		 	// The flag must be restored before the calls, since both return immediately while it
		 	// is false.
		 	majActive = true;
			majCalculsJour();				
			recalculer();
		 }
		 public void mousePressed(MouseEvent ae)
		 {
		 	majActive = false;
		 }
	});
	
	// The month slider runs 1–12, hence the −1 to index nomsMois.
	this.etiqMois.setText(nomsMois[this.sliderMois.getValue() - 1]);
	this.sliderMois.addChangeListener(new ChangeListener()
	{
		public void stateChanged(ChangeEvent ce)
		{
			if (sliderMois.hasFocus())
			{				
				etiqMois.setText(nomsMois[sliderMois.getValue()-1]);				
				majCalculsJour();
				recalculer();
			}
		}
	});
	this.sliderMois.addMouseListener(new MouseAdapter()
	{
		 public void mouseReleased(MouseEvent ae)
		 {
		 	majActive = true;				
			majCalculsJour();				
			recalculer();
		 }
		 public void mousePressed(MouseEvent ae)
		 {
		 	majActive = false;
		 }
	});
	
	this.etiqLatDeg.setText("Degré L °" + " " + sliderLatDeg.getValue());		
	this.sliderLatDeg.addChangeListener(new ChangeListener()
	{
		public void stateChanged(ChangeEvent ce)
		{
			if (sliderLatDeg.hasFocus())
			{
				// The latitude object must be updated before majCalculsJour, because sunrise,
				// sunset and the later elevations read it.
				majLatitude();
				etiqLatDeg.setText("Degré L °" + " " + sliderLatDeg.getValue());	
				majCalculsJour();
				recalculer();
			}
		}
	});
	this.sliderLatDeg.addMouseListener(new MouseAdapter()
	{
		 public void mouseReleased(MouseEvent ae)
		 {
		 	majActive = true;
			majCalculsJour();	
			recalculer();
		 }
		 public void mousePressed(MouseEvent ae)
		 {
		 	majActive = false;
		 }
	});
	this.etiqLatMin.setText("Minute L '" + " " + sliderLatMin.getValue());		
	this.sliderLatMin.addChangeListener(new ChangeListener()
	{
		public void stateChanged(ChangeEvent ce)
		{
			if (sliderLatMin.hasFocus())
			{				
				majLatitude();
				etiqLatMin.setText("Minute L '" + " " + sliderLatMin.getValue());
				majCalculsJour();
				recalculer();
			}
		}
	});
	this.sliderLatMin.addMouseListener(new MouseAdapter()
	{
		 public void mouseReleased(MouseEvent ae)
		 {
		 	majActive = true;
			majCalculsJour();	
			recalculer();
		 }
		 public void mousePressed(MouseEvent ae)
		 {
			majActive = false;
		 }
	});

	this.etiqLatSec.setText("\" " + sliderLatSec.getValue());
	this.sliderLatSec.addChangeListener(new ChangeListener()
	{
		public void stateChanged(ChangeEvent ce)
		{
			if (sliderLatSec.hasFocus())
			{				
				majLatitude();
				etiqLatSec.setText("\" " + sliderLatSec.getValue());
				majCalculsJour();
				recalculer();
			}
		}
	});
	this.sliderLatSec.addMouseListener(new MouseAdapter()
	{
		 public void mouseReleased(MouseEvent ae)
		 {
		 	majActive = true;
			majCalculsJour();	
			recalculer();
		 }
		 public void mousePressed(MouseEvent ae)
		 {
			majActive = false;
		 }
	});
	
	// Degrees with a direction name for the labelled values; any other angle shows the bare
	// number.
	etiqOrientation.setText(	String.valueOf(	"° " + sliderOrientation.getValue() ));	
	if (sliderOrientation.getValue() == -180) etiqOrientation.setText(	"°-180 - Nord");
	if (sliderOrientation.getValue() == -135) etiqOrientation.setText(	"°-135 - Nord-Est" );	
	if (sliderOrientation.getValue() == -90) etiqOrientation.setText(	"°-90 - Est" );	
	if (sliderOrientation.getValue() == -45) etiqOrientation.setText(	"°-45 - Sud-Est" );
	if (sliderOrientation.getValue() == 0) 		etiqOrientation.setText(	"°0 - Sud" );	
	if (sliderOrientation.getValue() == -45) etiqOrientation.setText(	"°45 - Sud-Ouest" );
	if (sliderOrientation.getValue() == 90) etiqOrientation.setText(	"°90 - Ouest" );
	if (sliderOrientation.getValue() == 135) etiqOrientation.setText(	"°135 - Nord-Ouest" );
	if (sliderOrientation.getValue() == 180) etiqOrientation.setText(	"°180 - Nord" );
	orientationRad = Math.toRadians(sliderOrientation.getValue());
	
	// Not gated on focus, so preset radio buttons that call setValue also trigger a recalculation;
	// majActive still suppresses it while dragging.
	this.sliderOrientation.addChangeListener(new ChangeListener()
	{
		public void stateChanged(ChangeEvent ce)
		{			
			etiqOrientation.setText(	String.valueOf(	"° " + sliderOrientation.getValue() ));	
			if (sliderOrientation.getValue() == -180) etiqOrientation.setText(	"°-180 - Nord");
			if (sliderOrientation.getValue() == -135) etiqOrientation.setText(	"°-135 - Nord-Est" );	
			if (sliderOrientation.getValue() == -90) etiqOrientation.setText(	"°-90 - Est" );	
			if (sliderOrientation.getValue() == -45) etiqOrientation.setText(	"°-45 - Sud-Est" );
			if (sliderOrientation.getValue() == 0) 		etiqOrientation.setText(	"°0 - Sud" );	
			if (sliderOrientation.getValue() == 45) etiqOrientation.setText(	"°45 - Sud-Ouest" );
			if (sliderOrientation.getValue() == 90) etiqOrientation.setText(	"°90 - Ouest" );
			if (sliderOrientation.getValue() == 135) etiqOrientation.setText(	"°135 - Nord-Ouest" );
			if (sliderOrientation.getValue() == 180) etiqOrientation.setText(	"°180 - Nord" );		
			orientationRad = Math.toRadians(sliderOrientation.getValue());
			recalculer();
		}
	});
	// Release also reruns majCalculsJour, although orientation does not enter the day values.
	this.sliderOrientation.addMouseListener(new MouseAdapter()
	{
		 public void mouseReleased(MouseEvent ae)
		 {
		 	majActive = true;
			majCalculsJour();	
			recalculer();
		 }
		 public void mousePressed(MouseEvent ae)
		 {
			majActive = false;
		 }
	});

		// Tilt label: 0 horizontal, 90 vertical, 179 (the slider maximum) marked closed; other
		// values show the number.
		etiqInclinaison.setText(String.valueOf("° " +sliderInclinaison.getValue() ));	
		if (sliderInclinaison.getValue() == 0) etiqInclinaison.setText("Horizontale");
		if (sliderInclinaison.getValue() == 90) etiqInclinaison.setText("Verticale");
		if (sliderInclinaison.getValue() == 179) etiqInclinaison.setText("\"Fermée\"");
		inclinaisonRad = Math.toRadians(sliderInclinaison.getValue());
		this.sliderInclinaison.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent ce)
			{
				etiqInclinaison.setText(String.valueOf("° " +sliderInclinaison.getValue() ));	
				if (sliderInclinaison.getValue() == 0) etiqInclinaison.setText("Horizontale");
				if (sliderInclinaison.getValue() == 90) etiqInclinaison.setText("Verticale");
				if (sliderInclinaison.getValue() == 179) etiqInclinaison.setText("\"Fermée\"");
				inclinaisonRad = Math.toRadians(sliderInclinaison.getValue());
				recalculer();
			}
		});	
		this.sliderInclinaison.addMouseListener(new MouseAdapter()
		{
			 public void mouseReleased(MouseEvent ae)
			 {
				majActive = true;
				majCalculsJour();
				recalculer();
			 }
			 public void mousePressed(MouseEvent ae)
			 {
				majActive = false;
			 }
		});

	// The first full computation with latitude, day, orientation and tilt all taken from the
	// sliders. Earlier recalculations during construction ran before these values were pushed in.
	majLatitude();
	this.majCalculsJour();	
	recalculer();
}

/**
 * Passes degrees, minutes and seconds separately to Latitude, which the other calculators read in
 * radians.
 */
private void majLatitude()
{
	this.latitude.setDonnees(this.sliderLatDeg.getValue(), this.sliderLatMin.getValue(), this.sliderLatSec.getValue());
}

}
