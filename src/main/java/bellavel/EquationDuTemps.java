package bellavel;

//calcul de l'équation du temps
//permet notamment la transposition
//heure légale / heure solaire
public class EquationDuTemps {
	private double vitesseAngulaire;
	private double numeroJour;

	private double equationTemps;

	public void setDonnees(double vitesse, double jour) {
		vitesseAngulaire = vitesse;
		numeroJour = jour;

		calculerEquation();
	}

	public double getValeurHeure() {
		return equationTemps;
	}

	private void calculerEquation() {
		// Offset read through getValeurHeure. Its magnitude never exceeds 0.128 + 0.164 = 0.292.
		equationTemps =
			0.128 * Math.sin( vitesseAngulaire * (numeroJour - 2) ) +
			0.164 * Math.sin( 2 * vitesseAngulaire * (numeroJour + 10) );
	}
}
