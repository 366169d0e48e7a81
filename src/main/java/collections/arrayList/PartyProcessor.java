package collections.arrayList;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

///////////////////////////////////////////////////////////////////////////////
//
//  This class simulates processing for an imaginary restaurant, where people may
//  make requests for tables.
//
///////////////////////////////////////////////////////////////////////////////
public class PartyProcessor {

    /**
     * Parties in arrival order; index 0 is the front of the queue.
     */
    private List parties = new ArrayList();

    public static void main(String[] args) {

        PartyProcessor processor = new PartyProcessor();

        processor.addParty(new Party("Thomas", 4));
        processor.addParty(new Party("Jason", 3));
        processor.addParty(new Party("Tiffany", 5));
        processor.addParty(new Party("Terry", 3));
        processor.addParty(new Party("Brandy", 2));

        processor.showParties();
        // Replaces Jason's size of 3 with 8 and keeps him in second place.
        processor.updateParty(new Party("Jason", 8));
        processor.showParties();
        processor.showNextPartyOf(3);
        processor.showPartyInQueue("Jason");
        processor.removeParty("Thomas");
        processor.showParties();
    }

    // Add a new party to the queue
    //

    public void addParty(Party party) {
        parties.add(party);
        System.out.println("Added: " + party);
    }

    // Change the size of a party's request.
    //
    public boolean updateParty(Party party) {
        // Matches by name only, so the new party finds the queued party with the same name.
        int index = parties.indexOf(party);
        if (index == -1)
            return false;

        // Setting in place keeps the party's queue position and swaps in the new size.
        parties.set(index, party);

        System.out.println("Updated party " + party + ", at index " + index);
        return true;
    }

    // This method allows a party to be removed from the list, i.e. someone
    // canceled their reservation.
    //
    // Note- passing a string to this method
    public void removeParty(String partyName) {
        // A name-only Party works as the search key because equals compares names alone.
        Party party = new Party(partyName);
        int index = parties.indexOf(party);

        if (index == -1) {
            System.out.println("party not found.");
            return;
        }

        // remove returns the removed party for printing, and later parties shift forward one
        // place.
        System.out.println("\nRemoved party " + parties.remove(index) + " at index "
                + index);
    }

    // Shows the first party in the queue of the given size.
    //
    public void showNextPartyOf(int partySize) {
        // Scans from the front and stops at the first match, so the earliest arrival wins. Prints
        // nothing if no size matches. In main, size 3 finds Terry once Jason has grown to 8.
        ListIterator listIter = parties.listIterator();
        Party party = null;

        while (listIter.hasNext()) {
            party = (Party) listIter.next();

            if (party.getPartySize() == partySize) {
                System.out.println("\nNext party of " + partySize + ": "
                        + party);
                break;
            }
        }
    }

    // Lists all parties currently in the queue.
    //
    public void showParties() {
        ListIterator listIter = parties.listIterator();
        Party party = null;

        System.out.println("\nCurrently " + parties.size() + " parties...");

        while (listIter.hasNext()) {
            party = (Party) listIter.next();
            System.out.println(party);
        }
    }

    // Shows the party's position in the queue (0 if not found).
    //
    public void showPartyInQueue(String partyName){

        // indexOf is zero-based, so adding 1 gives a 1-based position and turns not found (-1)
        // into 0.
        System.out.println("\nParty: " + partyName + " No. in queue: "
                + (parties.indexOf(new Party(partyName)) + 1));
    }

}
