/*
 * Holds nodes in insertion order and links each to the node after it, and to the successors of any
 * later node with the same identifier, so a walk through getNext can jump between repeats.
 */
package sound;

import java.util.Vector;

public class PetriNodes{

    private Vector v = new Vector();
    
    public PetriNodes(){
    }

    public void add(PetriNode pn){
        v.addElement(pn);
    }
    
    public PetriNode getNext(PetriNode thisone){
        return getNode(thisone.getNext());
    }

    void buildPetriNet(){
        // Ids a,b,a,c: a(0) gets 1 and 3, b gets 2, a(2) gets 3, c gets none, so its getNext gives
        // 0, the first node. The last node is skipped as both n1 and n2.
        for (int n1=0; n1<v.size()-1; n1++){
            PetriNode pn1 = getNode(n1);
            pn1.addNext(n1+1); //petri net
            for (int n2=n1+1; n2 < v.size()-1; n2++)
                if (pn1.equals(getNode(n2)))
                    pn1.addNext(n2+1);
          }
    }

    // return existing node it exist
    public PetriNode addNoDupes(PetriNode pn){
        // Match is by identifier, so the returned node may not be pn itself.
        int i = getNode(pn);
        if (i == -1){ // not find add it
            v.addElement(pn);
            return pn;
        }else  // already existing
            return getNode(i);           
    }

    public int getNode(PetriNode pn){
        for (int i=0; i<v.size(); i++)
            if (getNode(i).equals(pn))
                return i;
        return -1;
    }
    
    /**
     * Calling it again appends the same successors again, doubling them.
     */
    public void init(){
        buildPetriNet();
    }
    
    /**
     * Out-of-range indexes fall back to node 0; a negative index or an empty list makes elementAt
     * throw.
     */
    public PetriNode getNode(int i){
        if (i < v.size())
            return (PetriNode)v.elementAt(i);
        else
            return (PetriNode)v.elementAt(0);
    }  
    public void print(){
        System.out.println(this.toString());
    }
    
    public String toString(){
        String s="";
        for (int n=0; n<v.size(); n++)
            s+=getNode(n).toString()+"\n";
        return s+"\n";
    }  
    public int getSize(){
        return v.size();
    }
}
