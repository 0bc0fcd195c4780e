package bellavel;

public class HauteurSolaire {
	private double latitude;
	private double declinaison;
	private double angleHoraire;

	private double hauteurRad;
	private double hauteurDeg;
	
	/**
	 * Runs once with all inputs at 0, so the getters return π/2 (90°) before setDonnees is called.
	 */
	public HauteurSolaire() {
		calculerHauteur();
	}

	public void setDonnees(double lat, double declinaisonTerrestre, double angleSolaire) {
		latitude = lat;
		declinaison = declinaisonTerrestre;
		angleHoraire = angleSolaire;

		calculerHauteur();
	}
	
	public double getValeurRad() {
		return hauteurRad;
	}

	public double getValeurDeg() {
		return hauteurDeg;
	}

	//formulation classique de la littérature
	private void calculerHauteur() {
		double SINH =
			Math.sin(latitude) * Math.sin(declinaison)
			+ Math.cos(latitude) * Math.cos(declinaison) * Math.cos(angleHoraire);
		
		// sin h = sin φ sin δ + cos φ cos δ cos ω, with all inputs in radians. Example: on the
		// equator with zero declination at noon, the height is 90°. A negative height means the
		// sun is below the horizon. The sum is kept within [-1, 1], so that rounding at the zenith
		// gives 90° and not NaN.
		hauteurRad = Math.asin(Math.max(-1, Math.min(1, SINH)));
		hauteurDeg = hauteurRad * 180 / Math.PI;
	}

	//formulation en supposant symétrie matin / après midi
	private void calculerHauteurMoyenne() {

		double X = - 1 * Math.cos(latitude) * Math.sin(declinaison)
			+ Math.sin(latitude) * Math.cos(declinaison) * Math.cos(angleHoraire);

		double Y = Math.cos(declinaison) * Math.sin(angleHoraire);

		double somm = X + Y;
		double diff = X - Y;

		if(somm > 1) {somm = 1;}
		if(somm < -1) {somm = -1;}

		if(diff > 1) {diff = 1;}
		if(diff < -1) {diff = -1;}

		hauteurRad = ( - 1 * Math.acos(somm) + Math.acos(diff) ) / 2;

		hauteurDeg = hauteurRad * 180 / Math.PI;
	}
}
