package bellavel;

//calcul de l'angle solaire
public class AngleSolaire {
	private double heureSolaire;

	private double angleRad;

	public void setDonnees(double heure) {
		heureSolaire = heure;
		calculerAngle();
	}

	public double getValeurRad() {
		return angleRad;
	}

	public double getValeurDeg() {
		return angleRad * 180 / Math.PI;
	}

	// fonction de calcul de l'angle solaire
	// en radians
	private void calculerAngle() {
		// Hour angle in radians, 15° per hour from solar noon: 12 h gives 0, 6 h gives -π/2 and 18
		// h gives +π/2.
		angleRad = 180 * (heureSolaire / 12 - 1) * Math.PI / 180;
	}
}
