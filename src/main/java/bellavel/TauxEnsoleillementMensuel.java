/*
 * Holds default monthly sunshine percentages and wraps each one in an integer text field for
 * display and editing. The constructor fills four arrays of fields. champsTaux0 comes from the
 * all-100 row and champsTaux1 from tauxEnsoleillement1. Both champsTauxVar and champsTauxCalcul
 * come from tauxEnsoleillement3. The getters hand out these same arrays, so an edit made through
 * any field is seen by every holder of the array.
 */
package bellavel;

public class TauxEnsoleillementMensuel 
{
	private int [] tauxEnsoleillement0 = {100,100,100,100,100,100,100,100,100,100,100,100};
	private int [] tauxEnsoleillement1 = {27,40,55,60,57,59,72,69,64,50,38,27};
	private int [] tauxEnsoleillement2 = {27,40,55,60,57,59,72,69,64,50,38,27};
	private int [] tauxEnsoleillement3 = {27,40,55,60,57,59,72,69,64,50,38,27};
	
	/**
	 * Index i in every array is month i+1, from January at 0 to December at 11.
	 */
	private int nbMois = 12;
	private TextFieldCentreEntier[] champsTaux0 = new TextFieldCentreEntier[nbMois];
	private TextFieldCentreEntier[] champsTaux1 = new TextFieldCentreEntier[nbMois];
	private TextFieldCentreEntier[] champsTauxVar = new TextFieldCentreEntier[nbMois];
	private TextFieldCentreEntier[] champsTauxCalcul = new TextFieldCentreEntier[nbMois];
	
	public TauxEnsoleillementMensuel()
	{
		initialiser();
	}
	
	
	private void initialiser()
	{
		for(int i=0; i<nbMois; i++)
		{
			// setEntier writes the text and validates it; these integer strings always parse, so
			// each field starts accepted with a white background.
			champsTaux0[i] = new TextFieldCentreEntier();champsTaux0[i].setEntier(String.valueOf(tauxEnsoleillement0[i]));
			champsTaux1[i] = new TextFieldCentreEntier();champsTaux1[i].setEntier(String.valueOf(tauxEnsoleillement1[i]));
			champsTauxVar[i] = new TextFieldCentreEntier();champsTauxVar[i].setEntier(String.valueOf(tauxEnsoleillement3[i]));
			champsTauxCalcul[i] = new TextFieldCentreEntier();champsTauxCalcul[i].setEntier(String.valueOf(tauxEnsoleillement3[i]));
		}
	}
	
	public TextFieldCentreEntier[] getTaux0(){ return champsTaux0; }
	public TextFieldCentreEntier[] getTaux1(){ return champsTaux1; }
	public TextFieldCentreEntier[] getTauxVar(){ return champsTauxVar; }
	public TextFieldCentreEntier[] getTauxCalcul(){ return champsTauxCalcul; }
}
