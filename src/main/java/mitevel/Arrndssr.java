package mitevel;

/**
 * Arrondi d'un nombre à un nombre donné de chiffres significatifs, ou à l'entier le plus proche.<br>
 */



public class Arrndssr{
	
	private double	dReserve,
					dDouble;
	
	private int		iChiffres;
	
	
////////////////////////
////////////////////////
//	Injections, sollicitations	

	/**
	 * Injection du DOUBLE à arrondir et du nombre de chiffres significatifs<br>
	 */

	public void setDoubleChffrSignfctf(double d, int iChiffrSignfctf){
		dDouble=d;
		iChiffres=iChiffrSignfctf;
	}
	
	
	
	/**
	 * Sollicitation DOUBLE arrondi<br>
	 * <b>@return</b> nombre arrondi...<br>
	 */

	public float getDoubleArrnd(){
		return dDouble==0 ? (float)0 : arrondirSignificatif(dDouble,iChiffres);
	}
	

	/**
	 * Sollicitation DOUBLE arrondi<br>
	 * <b>@return</b> nombre arrondi...<br>
	 */
	
	public float getDoubleArrnd(double d, int iChiffrSignfctf){
		return d==0 ? (float)0 : arrondirSignificatif(d,iChiffrSignfctf);
	}
	
	
	/**
	 * Sollicitation INT arrondi à l'entier le plus proche<br>
	 * <b>@return</b> nombre initial arrondi à l'entier...<br>
	 */
	
	public int getIntegerArrnd(double d){
		return arrondirEntier(d);
	}

		
	
////////////////////////
////////////////////////
//	Méthodes
	
	
	/**
	 * Arrondi entier (int) d'un nombre (double)<br>
	 * @param d nombre décimal à arrondir à l'entier (int)<br>
	 * @return retourne le nombre entier
	 */
	
	private int arrondirEntier(double d){
		
		int iEntr;
		double dPartDecml;
		
		double dAbsl=Math.abs(d);
		int i =(int)dAbsl;
		dPartDecml=dAbsl-i;
		iEntr=0;
		
		if(dPartDecml>=.5) iEntr=i+1;
		if(dPartDecml<.5) iEntr=i;
		
		if(d<0) iEntr=-iEntr;
		
		return iEntr;		
	}
	
	/**
	 * Arrondi significatif<br>
	 * La valeur absolue du nombre est placée dans un intervalle dont les bornes sont des puissances de 10, le signe est rétabli à la fin...<br>
	 * @param dInitial nombre à arrondir, positif ou négatif...<br>
	 * @param iChiffresSignificatifs nombre de chiffres significatifs conservés...<br>
	 * @return retourne le nombre arrondi...<br>
	 */

	private float arrondirSignificatif(double dInitial, int iChiffresSignificatifs){

		double dFinal,
			dPartieDecimale;

		double dInitialAbs=Math.abs(dInitial);

		double dBorneInf=1;
		float fFinal=0;
		
		
		if(dInitialAbs<1){	// Cas I. Le chiffre est plus petit que 1...
			
			do{
				dBorneInf/=10;
			}while(dBorneInf>dInitialAbs);

			double dPondere=dInitialAbs/dBorneInf*Math.pow(10,(iChiffresSignificatifs-1));

			dPartieDecimale=dPondere-Math.floor(dPondere);
			if(dPartieDecimale>=.5) dPondere=Math.ceil(dPondere);
			if(dPartieDecimale<.5) dPondere=Math.floor(dPondere);

			// Je reviens au poids normal...
			dFinal=dPondere*dBorneInf/Math.pow(10,(iChiffresSignificatifs-1));

			if(dInitialAbs==-dInitial)dFinal*=-1;
			fFinal=(float)dFinal;
			return fFinal;

		}else if(dInitialAbs>1){

			if(dInitialAbs>=Math.pow(10,iChiffresSignificatifs-1)){  // Cas II. dInitialAbs a au moins autant de chiffres entiers que de chiffres significatifs...il suffit d'arrondir au chiffre entier...

				dPartieDecimale=dInitialAbs-Math.floor(dInitialAbs);

				dFinal=0;
				if(dPartieDecimale>=.5) dFinal=Math.ceil(dInitialAbs);

				if(dPartieDecimale<.5) dFinal=Math.floor(dInitialAbs);

				if(dInitialAbs==-dInitial)dFinal*=-1; // Rétablissement de la valeur négative...
				fFinal=(float)dFinal;

				return fFinal;

			}else if(dInitialAbs<Math.pow(10,iChiffresSignificatifs-1)){		// Cas III. dInitialAbs est supérieur à 1 mais plus petit que 10^(iChiffresSignificatifs-1)
				
				double dBorneSup=1;
				
				do{dBorneSup*=10;
				}while(dBorneSup<dInitialAbs);


				double dPondere=dInitialAbs*Math.pow(10,iChiffresSignificatifs)/dBorneSup;
				dPartieDecimale=dPondere-Math.floor(dPondere);
				if(dPartieDecimale>=.5) dPondere=Math.ceil(dPondere);
				if(dPartieDecimale<.5) dPondere=Math.floor(dPondere);

				// Je reviens au poids normal...
				dFinal=dPondere/(Math.pow(10,iChiffresSignificatifs)/dBorneSup);

				if(dInitialAbs==-dInitial)dFinal*=-1; // Rétablissement de la valeur négative...
				fFinal=(float)dFinal;

				return fFinal;
			}
		}
		return fFinal=(float)dInitial;
	}
	
	
}
