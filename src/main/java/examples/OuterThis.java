/*
 * Shows a non-static inner class whose field x hides the outer class's x. print reads its own x
 * directly and the enclosing object's x through OuterThis.this, printing 20 and then 10.
 */
package examples;

class OuterThis {

    int x = 10;
    Inner i = new Inner();

    public static void main(String[] args){
      OuterThis outerThis = new OuterThis();
      outerThis.i.print();
    }

    class Inner{
        int x = 20;
        void print(){
           System.out.println("inner x= " + x);
           // OuterThis.this names the enclosing instance; a bare x here means Inner's field.
           System.out.println("outer x= " + OuterThis.this.x);
        }
    }
}
