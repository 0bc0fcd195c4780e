/*
 * Computes the angle between a sun direction and a tilted plane's normal, then turns it into
 * glazing transmission factors for three glazing types. setDonnees does all the work. It builds
 * unit vectors for the sun and the normal from angles in radians and derives the angle between
 * them from their chord length. It then caps that angle at a right angle and evaluates three
 * degree-6 polynomials in degrees, once at that angle and once at zero. The getters only read the
 * stored results, so setDonnees must run first; before that they return 0, or 1 for the glazing
 * factors.
 */
package bellavel;

public class Incidence
{
	private double incidenceSoll;
	private double incidencePar;
	private double incidenceSollParNonBornee;
	private double incidenceSollPar;
	
	private double transmissionDV1;
	private double transmissionDV2;
	private double transmissionDV3;
	private double transmissionDiffus1;
	private double transmissionDiffus2;
	private double transmissionDiffus3;
	
	private double azimutSoleil;
	private double hauteurSoleil;
	private double inclinaisonPlan;
	private double orientationPlan;
	/**
	 * Selects which transmission value the getters return: 1, 2 or 3 pick a polynomial, and any
	 * other value gives a factor of 1.
	 */
	private int typeVitrage;
	
	private double[] vecteurNord = new double[3];
	private double[]vecteurSoleil = new double[3];
	private double[]vecteurNormale = new double[3];
	
	public Incidence(){}
	
	public void setDonnees(double azimutSoleil, double hauteurSoleil, double inclinaisonPlan, double orientationPlan, int typeVitrage)
	{
		this.azimutSoleil = azimutSoleil;
		this.hauteurSoleil = hauteurSoleil;
		this.inclinaisonPlan = inclinaisonPlan;
		this.orientationPlan = orientationPlan;
		this.typeVitrage = typeVitrage;
		
		vecteurNord[0] = 1;
		vecteurNord[1] = 0;
		vecteurNord[2] = 0;
		
		// Sun direction as a unit vector: x and y come from the azimuth scaled by the cosine of
		// the elevation, and z is the sine of the elevation. The inputs are taken as radians
		// because they go straight into Math.cos and Math.sin.
		vecteurSoleil[0] = Math.cos(this.hauteurSoleil)*Math.cos(this.azimutSoleil);
		vecteurSoleil[1] = Math.cos(this.hauteurSoleil)*Math.sin(this.azimutSoleil);
		vecteurSoleil[2] = Math.sin(this.hauteurSoleil);
		
		
		// Plane normal as a unit vector: a tilt of 0 gives (0,0,1), pointing straight up, and a
		// tilt of pi/2 lays it horizontal along the orientation.
		vecteurNormale[0] = Math.sin(this.inclinaisonPlan)*Math.cos(this.orientationPlan);
		vecteurNormale[1] = Math.sin(this.inclinaisonPlan)*Math.sin(this.orientationPlan);
		vecteurNormale[2] = Math.cos(this.inclinaisonPlan);
		
		// angle entre la normale du plan et la direction du soleil, borne a pi/2
		incidenceSollPar = angleDepuisDistance(distanceEntreVecteurs(vecteurNormale,vecteurSoleil));
		
		
		// An angle above pi/2 means the sun lies behind the plane, so the polynomials are
		// evaluated at 90 degrees instead.
		if(incidenceSollPar > Math.PI / 2){
		incidenceSollPar = Math.PI / 2;
		}
		
		// The polynomials work in degrees, hence the conversion of the radian angle.
		transmissionDV1 = polynomeTransmissionType1(Math.toDegrees(incidenceSollPar));
		transmissionDV2 = polynomeTransmissionType2(Math.toDegrees(incidenceSollPar));
		transmissionDV3 = polynomeTransmissionType3(Math.toDegrees(incidenceSollPar));
		// Math.toDegrees(0) is 0, so every power vanishes and each diffuse factor equals its
		// polynomial's constant term, whatever the sun position.
		transmissionDiffus1 = polynomeTransmissionType1(Math.toDegrees(0));
		transmissionDiffus2 = polynomeTransmissionType2(Math.toDegrees(0));
		transmissionDiffus3 = polynomeTransmissionType3(Math.toDegrees(0));

	}
	
		
	public double getIncdncSoll() { return this.incidenceSoll; }
	public double getIncdncPar() { return this.incidencePar; }
	public double getIncdncSollPar() { return this.incidenceSollPar; }
	
	/**
	 * Returns the direct factor computed by the last setDonnees call for the current glazing type.
	 */
	public double getTransmissionVitrageDV()
	{
		if (typeVitrage ==1)
		{
			return transmissionDV1;	
		}
		else if (typeVitrage == 2)
		{
			return transmissionDV2;
		}
		else if (typeVitrage == 3)
		{
			return transmissionDV3;
		}
		else {
			return 1;	
		}
	}
	
	public double getTransmissionVitrageEDiffus()
	{
		if (typeVitrage ==1)
		{
			return transmissionDiffus1;	
		}
		else if (typeVitrage == 2)
		{
			return transmissionDiffus2;
		}
		else if (typeVitrage == 3)
		{
			return transmissionDiffus3;
		}
		else {
			return 1;	
		}
	}
	
	/**
	 * Euclidean length of vecteur1 minus vecteur2. For two unit vectors this chord length runs
	 * from 0 (same direction) to 2 (opposite directions).
	 */
	private double distanceEntreVecteurs(double[] vecteur1, double[] vecteur2)
	{
		double DX = vecteur1[0]-vecteur2[0];
		double DY = vecteur1[1]-vecteur2[1];
		double DZ = vecteur1[2]-vecteur2[2];
		
		double dCarree = (Math.pow(DX, 2)+Math.pow(DY, 2)+Math.pow(DZ, 2));
		
		double d = Math.pow(dCarree, 0.5);
		
		return d;
	}
	
	/**
	 * Turns a chord between unit vectors into the angle between them, since chord = 2
	 * sin(angle/2). Example: perpendicular vectors give a chord of sqrt 2; asin(sqrt 2 / 2) =
	 * pi/4, so the angle is pi/2.
	 */
	private double angleDepuisDistance(double distc)
	{
		return (2*(Math.asin( distc/2 )));
	}
	
	/**
	 * Degree-6 polynomial in the incidence in degrees. The result is forced to 0 outside 0 to 90
	 * degrees and whenever the polynomial goes negative, so callers never get a negative factor.
	 */
	private double polynomeTransmissionType2(double incidenceDeg)
	{
		double d = 2.91666666284024E-11 * Math.pow(incidenceDeg, 6) - 6.60576922022617E-9 * Math.pow(incidenceDeg, 5) + 5.30288460464171E-7 * Math.pow(incidenceDeg, 4)
		- 1.99675116060449E-5 * Math.pow(incidenceDeg, 3) + 3.43917249038483E-4 * Math.pow(incidenceDeg, 2) - 3.07087417735374E-3 * Math.pow(incidenceDeg, 1) + 7.60272728390245E-1;
		
	
		if(incidenceDeg > 90 | incidenceDeg < 0)
		{
			d = 0;
		}

		if(d < 0)
		{
			d = 0;
		}
		
		return d;
		
	}

	/**
	 * Same shape and limits as the type 2 polynomial, with its own coefficients.
	 */
	private double polynomeTransmissionType1(double incidenceDeg)
	{
		double d = 2.08333332994977E-12 * Math.pow(incidenceDeg, 6) - 5.43269229868202E-10 * Math.pow(incidenceDeg, 5) + 1.75480768284386E-8 * Math.pow(incidenceDeg, 4) 
		- 2.57648603674276E-7 * Math.pow(incidenceDeg, 3) + 1.75815759462239E-6 * Math.pow(incidenceDeg, 2) - 9.33793791801918E-4 * Math.pow(incidenceDeg, 1) + 8.59863637970221E-1;
		
		if(incidenceDeg > 90 | incidenceDeg < 0)
		{
			d = 0;
		}
		if(d < 0)
		{
			d = 0;
		}
		
		return d;

	
	}
	
	/**
	 * Same shape and limits as the other two polynomials, with its own coefficients.
	 */
	private double polynomeTransmissionType3(double incidenceDeg)
	{
		
		double d = -2.22222221827604E-11 * Math.pow(incidenceDeg, 6) + 6.54487178405742E-9 * Math.pow(incidenceDeg, 5) - 6.97542733945483E-7 * Math.pow(incidenceDeg, 4)
		+ 3.09752330466817E-5 * Math.pow(incidenceDeg, 3) - 5.57610915182138E-4 * Math.pow(incidenceDeg, 2) + 2.38726101470377E-3 * Math.pow(incidenceDeg, 1) + 6.49594406523981E-1;
		
		if(incidenceDeg > 90 | incidenceDeg < 0)
		{
			d = 0;
		}
		if(d < 0)
		{
			d = 0;
		}
		
		return d;
		
	}
}
