/*
 * Holds three coordinates and tells its observers each time one of them takes a new value, passing
 * itself as the argument.
 */
package examples.observables;

import java.util.Observable;

public class ObservablePoint3d extends Observable
{
    private double d1 = 0.0;
    private double d2 = 0.0;
    private double d3 = 0.0;

    public void setD1(double d)
    {
        // Setting the same value sends nothing; setChanged must precede notifyObservers, which
        // otherwise informs no one.
        if (d1 != d)
        {
            this.d1 = d;
            setChanged();
            super.notifyObservers(this);
        }
    }

    public void setD2(double d)
    {
        if (d2 != d)
        {
        this.d2 = d;
        setChanged();
        super.notifyObservers(this);
        }
    }

    public void setD3(double d)
    {
        if (d3 != d)
        {
        this.d3 = d;
        setChanged();
        super.notifyObservers(this);
        }
    }

    public double getD1()
    {
        return d1;
    }

    public double getD2()
    {
        return d2;
    }

    public double getD3()
    {
        return d3;
    }
    
    /**
     * Gives text such as d1,d2,d3=0.0,0.0,0.0.
     */
    public String toString(){

    	return "d1,d2,d3=" + d1 + "," + d2 + "," + d3;
    }
}
