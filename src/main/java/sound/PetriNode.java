/*
 * A node keyed by a text identifier listing note numbers, with a list of successor indexes. play
 * parses the identifier into ints and hands them to Utils.playThread; getNext picks one successor
 * at random.
 */
package sound;

import java.util.StringTokenizer;
import java.util.Vector;

public class PetriNode{

    private String identifier;
    private Vector nextNodes = new Vector();
    
    public void addNext(int i){
        nextNodes.addElement(new Integer(i));
    }
    
    /**
     * Splits on commas, colons, whitespace and backslashes, so "60, 64:67" gives three tokens;
     * empty input gives an empty array.
     */
    public static String[] getTokens(String s){
        StringTokenizer st = new StringTokenizer(s, ",: \t\n\r\f\\");
        int nt = st.countTokens();
        String[] tabNotes = new String[nt];
        for (int nb=0; nb<nt; nb++)
            tabNotes[nb] = st.nextToken();     
        return tabNotes;
    }
    
    /**
     * parseInt throws NumberFormatException on any non-integer token.
     */
    public static int[] getNotes(String[] tabNotesChar){
        int[] tab = new int[tabNotesChar.length];
        for (int i=0; i<tab.length; i++)
            tab[i] = Integer.parseInt(tabNotesChar[i]);
        return tab;
    }
    
    public void play(){
        Utils.playThread(getNotes(getTokens(identifier)), 127,1000);
    }
    
    public int getNext(){
        if (nextNodes.size() == 0)
            return 0;
        // Uniform over list entries, so an index added twice is twice as likely.
        int index = (int)(nextNodes.size()*Math.random());
        Integer i = (Integer)nextNodes.elementAt(index);
        return i.intValue();
    }   
    
    public PetriNode(String s){
        identifier = s;
    }
    
    public String getIdentifier(){
        return identifier;
    }
    
    /**
     * Overload taking a PetriNode; two nodes match when their identifiers are equal.
     */
    public boolean equals(PetriNode pn){
        return getIdentifier().equals(pn.getIdentifier());
    }
    
    public String toString(){
        return "id="+identifier+"\nNextNodes:"+nextNodes.toString();
    }
}
