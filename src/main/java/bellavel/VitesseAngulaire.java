/*
 * Gives a fixed angular rate of one full turn per 365.25 days: 2pi/365.25, about 0.0172 rad or
 * 0.9856 degrees per day.
 */
package bellavel;

public class VitesseAngulaire
{
	/**
	 * Static, so every instance shares the one value that each constructor rewrites.
	 */
	private static double valeurRad;
	
	public VitesseAngulaire()
	{
		initialiser();
	}
	
	public double getValeurRad()
	{
		return this.valeurRad;
	}
	
	public double getValeurDeg()
	{
		return this.valeurRad*180/Math.PI;
	}
	
	private void initialiser()
	{
		this.valeurRad = 2*Math.PI/365.25;
	}
}
