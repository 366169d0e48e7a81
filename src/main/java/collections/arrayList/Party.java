/*
 * Holds a party's name and guest count, and bases equality and hashing only on the name, so a
 * Party built from a name alone matches a stored Party of any size.
 */
package collections.arrayList;

///////////////////////////////////////////////////////////////////////////////
//
//  This class simply represents a table reservation request with the party name and
//  number of guests.
//
///////////////////////////////////////////////////////////////////////////////
public class Party{
	
	private String partyName;
	private int partySize;
	
	public Party(String theName, int theSize){
		partyName = theName;
		partySize = theSize;
	}
	
	/**
	 * Leaves partySize at its default of 0, so this form only serves as a name-only key for
	 * matching.
	 */
	public Party(String theName){
		partyName = theName;
	}
	
	public boolean equals(Object obj){
		if (obj == null || obj.getClass() != this.getClass())
			return false;
		else
			return ((Party) obj).getName().equals(partyName);
	}
	
	public int hashCode(){
		return partyName.hashCode();
	}
	
	public String getName(){
		return partyName;
	}
	
	public int getPartySize(){
		return partySize;
	}
	
	public String toString(){
		return partyName + ", party of " + partySize;
	}
}
