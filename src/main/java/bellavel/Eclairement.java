/*
 * Estimates the direct, diffuse and global solar irradiance on a horizontal surface from altitude,
 * solar height in radians and day number. setDonnees runs a fixed chain in which each step reads
 * fields set by the steps before it: relative pressure, air mass, coefficient B, seasonal A and K,
 * monthly turbidity, corrected turbidity, then direct normal, direct horizontal and diffuse
 * horizontal irradiance. Reordering these calls would make a step read values left over from the
 * previous call. The getters only read the stored results.
 */
package bellavel;

//classe de calcul de l'éclairement solaire
public class Eclairement {
	private double coefB;
	private double masseAir;
	private double pressionRelative;
	private double hauteurSolaire;
	private double altitude = 0;
	private double numeroJour;
	private double coefA;
	private double coefK;
	private double turbiditeCorrigee;
	private double turbiditeBrute;
	private double turbiditeMensuelle;
	private double facteurCorrection;

	private double eDirectH;
	private double eDirectNormal;
	private double eDiffusCalculee;
	private double eDiffusH;

	private double valeurReservee;

	private double[] coefsA = {1.294, 0.02441700, -0.00039730, 0.0000038034, -0.0000000221450, 0.0000000000583320};
	private double[] coefsB = {0.927200, 0.018500, -0.00053770, 0.0000055120, -0.0000000150200, -0.0000000000381600};
	private double[] coefsC = {-0.190430, 0.0182260, -0.00060133, 0.000011015, -0.00000010043, 0.00000000035385};

	private double facteurA;
	private double facteurB;

	public void setDonnees(double alt, double hauteur, double jour) {
		altitude = alt;
		hauteurSolaire = hauteur;
		numeroJour = jour;

		calculerPressionRelative();
		calculerMasseAir();
		calculerCoefficientB();
		calculerCoefficientsAK();
		calculerTurbiditeMensuelle();
		calculerTurbiditeCorrigee();

		calculerEDirectNormal();
		calculerEDirectH();

		calculerEDiffusH();
	}

	public double getValeurEDirectH() {
		return eDirectH;
	}

	public double getValeurEDirectNormal() {
		return eDirectNormal;
	}

	public double getValeurEDiffusH() {
		return eDiffusH;
	}

	public double getValeurEGlobalH() {
		return eDirectH + eDiffusH;
	}

	private void calculerEDirectNormal() {
		if (hauteurSolaire > 0) {
			// Example: day 100 and height 30° at sea level give air mass 2, B = 1/11.2 and
			// corrected turbidity 3.3975, so 1367·exp(-0.607) ≈ 745.
			eDirectNormal = (1367 * Math.exp(-1 * coefB * masseAir * turbiditeCorrigee));
		} else {eDirectNormal = 0;}
	}

	private void calculerEDirectH() {
		// Below the horizon eDirectNormal is already zero, so the product stays zero despite the
		// negative sine.
		eDirectH = eDirectNormal * Math.sin(hauteurSolaire);
	}

	private void calculerCoefficientsAK() {
		// Four seasonal bands on the day number; the first joins both ends of the year, so every
		// day maps to exactly one pair.
		if ((numeroJour < 81) | (numeroJour >= 355)) {
			coefA = 0.58;
			coefK = 0.19;
		}

		if ((numeroJour >= 81) && (numeroJour < 172)) {
			coefA = 0.59;
			coefK = 0.21;
		}

		if ((numeroJour >= 172) && (numeroJour < 265)) {
			coefA = 0.54;
			coefK = 0.23;
		}

		if ((numeroJour >= 265) && (numeroJour < 355)) {
			coefA = 0.56;
			coefK = 0.20;
		}
	}

	private void calculerTurbiditeMensuelle() {
		if ( (numeroJour >= 1) && (numeroJour < 32) ) {turbiditeMensuelle = 10.7;}

		if ( (numeroJour >= 32) && (numeroJour < 60) ) {turbiditeMensuelle = 13.2;}

		if ( (numeroJour >= 60) && (numeroJour < 91) ) {turbiditeMensuelle = 15.4;}

		if ( (numeroJour >= 91) && (numeroJour < 121) ) {turbiditeMensuelle = 17.0;}

		if ( (numeroJour >= 121) && (numeroJour < 152) ) {turbiditeMensuelle = 18.5;}

		if ( (numeroJour >= 152) && (numeroJour < 182) ) {turbiditeMensuelle = 16.9;}

		if ( (numeroJour >= 182) && (numeroJour < 213) ) {turbiditeMensuelle = 18.2;}

		if ( (numeroJour >= 213) && (numeroJour < 244) ) {turbiditeMensuelle = 16.9;}

		if ( (numeroJour >= 244) && (numeroJour < 274) ) {turbiditeMensuelle = 14.9;}

		if ( (numeroJour >= 274) && (numeroJour < 305) ) {turbiditeMensuelle = 12.8;}

		if ( (numeroJour >= 305) && (numeroJour < 335) ) {turbiditeMensuelle = 11.3;}

		// Days below 1 match no band and keep the previous value, which is 0 on the first call.
		if ( (numeroJour >= 335) ) {turbiditeMensuelle = 9.5;}
	}

	private void calculerPressionRelative() {
		// Exponential fall with a scale height of 8000 in the altitude's unit: 0 gives 1, and 8000
		// gives about 0.368.
		pressionRelative = Math.exp( -1 * altitude / 8000);
	}

	private void calculerMasseAir() {
		masseAir = pressionRelative / Math.sin(hauteurSolaire);
	}

	private void calculerCoefficientB() {
		coefB = 1 / ((0.9 * masseAir) + 9.4);
	}

	private void calculerTurbiditeCorrigee() {
		double SINh = Math.sin(hauteurSolaire);
		facteurCorrection = 0.85 - 2.25 * SINh + 1.11 * Math.pow(SINh,2);

		// For day 100 the raw value is 17.0 × (1 − 0.80) = 3.4, at or above 2.5, so only the
		// correction factor is subtracted.
		turbiditeBrute = turbiditeMensuelle * (1 - (coefA + coefK));

		if (turbiditeBrute < 2.5) {turbiditeCorrigee = turbiditeBrute - (facteurCorrection * (turbiditeBrute - 1) / 1.5);}
		if (turbiditeBrute >= 2.5) {turbiditeCorrigee = turbiditeBrute - facteurCorrection;}
	}

	private void calculerFacteurA() {
		double dSommea = 0;

		for (int i=0;i<6;i++) {
			// Polynomial of degree five in the height value itself, not its sine.
			dSommea = dSommea + coefsA[i] * Math.pow(hauteurSolaire,i);
		}

		facteurA = dSommea * (0.506 - 0.010788 * turbiditeCorrigee);
	}

	private void calculerFacteurB() {
		double dSommeb = 0, dSommec = 0;

		for (int i=0;i<6;i++) {
			dSommeb = dSommeb + coefsB[i] * Math.pow(hauteurSolaire,i);
			dSommec = dSommec + coefsC[i] * Math.pow(hauteurSolaire,i);
		}

		facteurB = dSommeb + dSommec * (turbiditeCorrigee - 5);
	}

	private void calculerEDiffusH() {
		double SINh = Math.sin(hauteurSolaire);

		// The diffuse part grows as sin h to the power 0.4: 125 at the zenith, and 0 when the sun
		// is below the horizon.
		if (SINh >= 0) {eDiffusH = 125 * Math.pow(SINh,0.4);} else {eDiffusH = 0;}
	}

	private void calculerEDiffusCalculee() {
		eDiffusCalculee = 0.5 * facteurB * 1367 * Math.sin(hauteurSolaire)
		* (1 - facteurA - Math.exp(-1 * coefB * masseAir * turbiditeCorrigee));
	}
}
