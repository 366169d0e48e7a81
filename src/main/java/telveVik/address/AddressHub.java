/*
 * Connects the address window to the shared cached database and steps through its records when the
 * navigation buttons are used. init loads and sorts the records and shows the first one. Only then
 * does it register this object as the navigation listener, so navigation reads loaded data.
 * recordNumber is the cursor that actionPerformed moves and wraps.
 */
package telveVik.address;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AddressHub implements ActionListener{
   AddressBookFrame abf = new AddressBookFrame();
   CachedDatabase cd = CachedDatabase.getCachedDatabase();
   int recordNumber = 0;
   public void displayIndex(){
          new IndexFrame(cd).setVisible(true);
   }
   /**
    * Index opens a new index window and leaves the cursor alone; Prev steps back, and every other
    * command steps forward. Example with 5 records: a step forward from 4 gives 5, which wraps to
    * 0; Prev from 0 gives -1, which wraps to 4.
    */
   public void actionPerformed(ActionEvent ae){
          String command = ae.getActionCommand();
          if (command.equals("Index")){
                  displayIndex();
                  return;
          }
          if (command.equals("Prev")) {
                  recordNumber-=1;
          } else {
                  recordNumber+=1;
          }
          // wrap around at both ends
          if (recordNumber>=cd.getSize()) recordNumber=0;
          if (recordNumber<0) recordNumber=cd.getSize()-1;
          abf.setAddress(cd.get(recordNumber));
   }
   /**
    * The records are printed before and after sorting, split by ---, so the console shows the
    * change of order. cd.get(0) needs at least one loaded record.
    */
   public void init(){
          abf.init();
          cd.init();
          cd.print();
          cd.sort();
          System.out.println("---");
          cd.print();
          abf.setAddress(cd.get(0));
          abf.setNavigationListener(this);
   }
   public static void main(String[] args){
          AddressHub aH = new AddressHub();
          aH.init();
   }
}
