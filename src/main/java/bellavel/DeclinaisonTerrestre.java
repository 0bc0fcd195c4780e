/*
 * Computes the declination from a day number and an angular speed, kept in radians and degrees
 * after each setDonnees call.
 */
package bellavel;

//calcul de la déclinaison terrestre
//par rapport à l'équateur
public class DeclinaisonTerrestre {
	private double vitesseAngulaire;
	private double numeroJour;
	private double declinaisonRad;
	private double declinaisonDeg;

	public void setDonnees(double jour, double vitesse) {
		numeroJour = jour;
		vitesseAngulaire = vitesse;

		calculerDeclinaison();
	}

	public double getValeurRad() {
		return declinaisonRad;
	}

	public double getValeurDeg() {
		return declinaisonDeg;
	}

	private void calculerDeclinaison() {
		// The inner sine shifts the 81-day offset by up to two days; the 0.398 factor keeps the
		// asin argument within [-0.398, 0.398].
		declinaisonRad =
			Math.asin( 0.398 * Math.sin( vitesseAngulaire *
				(numeroJour - ( 81 - 2 * Math.sin( vitesseAngulaire *
						( numeroJour - 2)) ) ) ) );

		declinaisonDeg = declinaisonRad * 180 / Math.PI;
	}
}
