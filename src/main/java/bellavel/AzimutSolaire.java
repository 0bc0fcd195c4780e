/*
 * Computes the solar azimuth in radians from declination, hour angle, solar height and latitude,
 * all taken in radians. setDonnees stores the four inputs and recomputes at once through
 * calculerAzimut. The getters therefore return the result of the last call, and zero before any
 * call.
 */
package bellavel;

//calcul de l'azimut solaire
public class AzimutSolaire {
	private double azimutRad;

	private double declinaison;
	private double angleHoraire;
	private double hauteur;
	private double latitude;

	public void setDonnees(double declinaisonTerrestre, double angleSolaire, double hauteurSolaire, double latitudeTerrestre) {
		declinaison = declinaisonTerrestre;
		angleHoraire = angleSolaire;
		hauteur = hauteurSolaire;
		latitude = latitudeTerrestre;

		calculerAzimut();
	}

	public double getValeurRad() {
		return azimutRad;
	}

	public double getValeurDeg() {
		return Math.toDegrees(azimutRad);
	}

	// formulation avec arctan
	private void calculerAzimutAtan() {
		double SINa = Math.cos(declinaison) * Math.sin(angleHoraire)/ Math.sin(hauteur);
		double COSa = (-1 * Math.cos(latitude) * Math.sin(declinaison)
				+ Math.sin(latitude) * Math.cos(declinaison) * Math.cos(angleHoraire)) / Math.cos(hauteur);

		azimutRad = Math.atan( SINa / COSa );

		if (hauteur <= 0) {azimutRad = 0;}

		if (hauteur > 0) {
			if ((angleHoraire < 0) & (azimutRad > 0)) {azimutRad = - Math.PI + azimutRad;}
                        if ((angleHoraire > 0) & (azimutRad < 0)) {azimutRad = Math.PI + azimutRad;}
			if ((angleHoraire < 0.01) | (angleHoraire > -0.01)) {azimutRad = 0;}
		}
	}

	// formulation trigonométrique classique
	// Méthode de calcul retenue
	private void calculerAzimut() {
		double termeCOS =
			- 1 * Math.cos(latitude) * Math.sin(declinaison)
			+ Math.sin(latitude) * Math.cos(declinaison) * Math.cos(angleHoraire);

		// Dividing the cosine term by cos h gives the cosine of the azimuth; near the zenith cos h
		// nears zero and the quotient can leave [-1, 1].
		double termeCOSsurH = termeCOS / Math.cos(hauteur);

		// Out-of-range quotients are pinned to 0 or π, so acos never receives them.
		if (termeCOSsurH > 1) {azimutRad = 0;}
		if (termeCOSsurH < -1) {azimutRad = Math.PI;}

		if ( (termeCOSsurH <= 1) && (termeCOSsurH >= -1) ) {
			azimutRad = Math.acos( termeCOSsurH );
		}

		if (azimutRad < 0.01) {azimutRad = 0;}
		// acos yields 0 to π only, so the side comes from the hour angle: a negative angle (before
		// solar noon in AngleSolaire) turns a result of 1.2 into -1.2.
		if (angleHoraire < 0) {azimutRad = - azimutRad;}

	}

	//formulation en supposant symétrie matin / après midi
	private void calculerAzimutMoyen() {

		double X = - 1 * Math.cos(latitude) * Math.sin(declinaison)
			+ Math.sin(latitude) * Math.cos(declinaison) * Math.cos(angleHoraire);

		double Y = Math.cos(declinaison) * Math.sin(angleHoraire);

		double somm = X + Y;
		double diff = X - Y;

		if(somm > 1) {somm = 1;}
		if(somm < -1) {somm = -1;}

		if(diff > 1) {diff = 1;}
		if(diff < -1) {diff = -1;}

		azimutRad = ( 1 * Math.acos(somm) + Math.acos(diff) ) / 2;

	}
}
