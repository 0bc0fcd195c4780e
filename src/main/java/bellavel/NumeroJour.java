/*
 * Turns a month and day into a day-of-year number by adding the day to the count of days before
 * that month in a 365-day year; getValeur returns the last result.
 */
package bellavel;

public class NumeroJour 
{
	private double numeroJour;
	private double mois;
	private double jour;
	
	public NumeroJour(){}
	
	public void setDonnees(double datMs,double datJr)
	{
		this.mois = datMs;
		this.jour = datJr;
		
		calculerNumeroJour();
	}
	
	public double getValeur()
	{
		return this.numeroJour;
	}
	
	private void calculerNumeroJour()
	{
		if(this.mois==1)  {this.numeroJour = 0;}
		if(this.mois==2)  {this.numeroJour = 31;}
		if(this.mois==3)  {this.numeroJour = 59;}
		if(this.mois==4)  {this.numeroJour = 90;}
		if(this.mois==5)  {this.numeroJour = 120;}
		if(this.mois==6)  {this.numeroJour = 151;}
		if(this.mois==7)  {this.numeroJour = 181;}
		if(this.mois==8)  {this.numeroJour = 212;}
		if(this.mois==9)  {this.numeroJour = 243;}
		if(this.mois==10) {this.numeroJour = 273;}
		if(this.mois==11) {this.numeroJour = 304;}
		if(this.mois==12) {this.numeroJour = 334;}
		
		// Example: month 3, day 1 gives 59 + 1 = 60, and month 12, day 31 gives 334 + 31 = 365.
		this.numeroJour = this.numeroJour + this.jour;
	}
}
