/*
 * Holds a latitude given in degrees, minutes and seconds and returns it as decimal degrees or
 * radians, recomputed on each setDonnees call.
 */
package bellavel;

public class Latitude
{
	private double valeurDeg;
	private double degres;
	private double minutes;
	private double secondes;
	
	
	public void setDonnees(double deg,double min, double sec)
	{
		this.degres=deg;
		this.minutes=min;
		this.secondes=sec;
		
		calculerValeur();
	}
	
	public double getValeurRad()
	{
		return this.valeurDeg*Math.PI/180;
	}

	public double getValeurDeg()
	{
		return this.valeurDeg;
	}
	
	private void calculerValeur()
	{
		// Example: 45, 30, 36 gives 45 + (30 + 36/60)/60 = 45.51 degrees.
		this.valeurDeg = this.degres + (this.minutes + this.secondes/60)/60;
	}
	
}
