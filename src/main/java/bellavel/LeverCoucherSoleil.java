/*
 * Computes sunrise and sunset times in hours, and the matching azimuths, from a declination and a
 * latitude in radians. setDonnees runs calculerAngleHoraire before calculerAzimut, and that order
 * is required. The azimuth step reads the hour angle, the sunrise hour and the polar-night flag
 * that the first step sets. All results stay in fields read by the getters.
 */
package bellavel;

public class LeverCoucherSoleil
{
	private double latitude;
	private double declinaison;
	private double angleHoraire;
	private double heureLever;
	private double heureCoucher;
	private double azimutLever;
	private double azimutCoucher;
	private boolean nuitPolaire;
	
	
	
	public LeverCoucherSoleil(){}
	

	public void setDonnees(double declinaisonTerrestre,double latitude)
	{	
		this.declinaison=declinaisonTerrestre;
		this.latitude=latitude;
		calculerAngleHoraire();
		calculerAzimut();
	}
	
	public double getHeurLvr() { return this.heureLever; }
	public double getHeurCchr() { return this.heureCoucher; }
	public double getAzmtLvrRad() { return this.azimutLever; }
	public double getAzmtCchrRad() { return this.azimutCoucher; }
	public double getAzmtLvrDeg() { return Math.toDegrees(this.azimutLever); }
	public double getAzmtCchrDeg() { return Math.toDegrees(this.azimutCoucher); }
	
	private void calculerAngleHoraire()
	{		
		// The cosine of the hour angle is -tan(latitude) times tan(declination). Values beyond
		// plus or minus 1 have no acos, so above 1 the hour angle becomes 0 (sun never up) and
		// below -1 it becomes pi (sun never sets).
		if(((-1)*Math.tan(this.latitude)*Math.tan(this.declinaison))>1){			
			this.angleHoraire = Math.acos(1);
		}		
		if(((-1)*Math.tan(this.latitude)*Math.tan(this.declinaison))<-1){			
			this.angleHoraire = Math.acos(-1);
		}		
		if(((-1)*Math.tan(this.latitude)*Math.tan(this.declinaison))>=-1 && ((-1)*Math.tan(this.latitude)*Math.tan(this.declinaison))<=1){			
			this.angleHoraire = Math.acos((-1)*Math.tan(this.latitude)*Math.tan(this.declinaison));
		}
		
		// Times are symmetric around noon: sunrise is 12(1 - w/pi) and sunset is 12(1 + w/pi).
		// Example: w = pi/2 gives 6 and 18; w = 0 gives 12 and 12, which sets nuitPolaire; w = pi
		// gives 0 and 24.
		heureLever = 12*((-1)*angleHoraire/(Math.PI)+1);
		if(heureLever < 0)
		{
			heureLever = 0;
		}
		heureCoucher = 12*(this.angleHoraire/Math.PI+1);
		if(heureCoucher > 24)
		{
			heureCoucher = 24;
		}
		if((heureLever >= heureCoucher)){
			nuitPolaire = true;
		}
		else {
			nuitPolaire = false;
		}
	}
	
	
	
	private void calculerAzimut()
	{
		AzimutSolaire az = new AzimutSolaire();
		az.setDonnees(this.declinaison,this.angleHoraire,0,this.latitude);
		// The sunrise azimuth is the negated radian value from AzimutSolaire, and the sunset
		// azimuth below is its mirror.
		this.azimutLever = -1*az.getValeurRad();
		// soleil deja leve a minuit : azimut de lever recalcule sur le demi-tour oppose
		if(heureLever == 0)
		{
			// Example: a sunrise azimuth of -2.8 becomes -2pi + 2.8, about -3.48. Sunset is then
			// about 3.48, which is above pi, so the check below sets them to pi and -pi.
			this.azimutLever = -Math.PI-(Math.PI+azimutLever);
		}
		
		this.azimutCoucher = -this.azimutLever;
		if(nuitPolaire)
		{
			this.azimutCoucher = 0;
			this.azimutLever = 0;
		}
		if(azimutCoucher > Math.PI)
		{
			azimutCoucher = Math.PI;
			azimutLever = -Math.PI;
		}
		

	}


}
