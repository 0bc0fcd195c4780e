package mitevel;

import java.util.Arrays;
import java.util.HashMap;

/**
 *
 * Ce programme différencie les majuscules des minuscules et les met en début...<br>
 */
 
 
public class TrieurOrdrAlphbtq{
	
	private Object[] tableauCles;

	/**
	 * Tri des clés d'une HashMap.<br>
	 * <b>@param</b> hm HashMap dont les clés sont triées.<br>
	 * <b>@return</b> tableau des clés triées.<br>
	 */
	
	public Object[] getHmTriee(HashMap hm){	
		tableauCles= hm.keySet().toArray();
		Arrays.sort(tableauCles);
		return tableauCles;
	}


}
