package telveVik.address;

/**
 * A part of the address book that shows a record.
 */
public interface AddressSettable{
   void setAddress(AddressRecord ar);
}
