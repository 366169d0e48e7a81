/*
 * Builds a character grid with a wall border and random inner walls, marks start and end cells,
 * and hands the rows to MazeUtility to be solved. The constructor fills the grid through init;
 * main then marks S and E, prints the rows, and passes them on as strings. Grid size comes from
 * the static a and d, each 20 by default.
 */
package examples.maze;

import java.awt.Point;

public class MazeGenerator
{
	private final char space='.';
	private final char wall='#';
	private final char start='S';
	private final char end='E';
	private char[][] maze = null;
	private static int a=20;
	private static int d=20;
    
    public void markStart(Point p)
    {
    	getMaze()[p.x][p.y] = getStart();
    }
    /**
     * Gives a value from min up to max minus one; frand(0,10) gives 0 to 9.
     */
    public int frand(int min, int max)
    {
      return min + ((int)(Math.random() * (max-min))); 	
    }  
    
    public void markEnd(Point p)
    {
       getMaze()[p.x][p.y] = getEnd();	
    }
	
	public MazeGenerator(int x, int y)
	{
		setMaze(new char[x][y]);
		init();
	}

	public static void main(String [] arg)
	{
		MazeGenerator mg = new MazeGenerator(getA(), getD());
		// Start and end are marked after init, so they overwrite any random wall placed on (1,1)
		// or (18,18).
		mg.markStart(new Point(1,1));
		mg.markEnd(new Point(getA()-2, getD()-2));
		mg.print(mg.getStringArray());
		
		MazeUtility.setMazeString(mg.getStringArray());
		MazeUtility.solve();
		MazeUtility.print();
	}

	/**
	 * Spaces must come first; the border and inner walls are then drawn over them.
	 */
	public void init()
	{
		fillWithSpaces();
		addWall3();
		addWall2();
		addWall1();
		addWall0();
		addinnerwalls();

	}


	public void addWall1()
	{
		for(int x=0; x < getMaze().length; x++)
		{
			getMaze()[x][getMaze()[0].length - 1] = getWall();
		}

	}

	public void addWall2()
	{
		for(int x=0; x < getMaze()[0].length; x++)
		{
			getMaze()[getMaze().length - 1][x] = getWall();
		}

	}

	public void addWall3()
	{

		for(int x=0; x < getMaze().length; x++)
		{
			getMaze()[x][0] = getWall();
		}
	}


	public void addWall0()
	{

		for(int x=0; x < getMaze()[0].length; x++)
		{
			getMaze()[0][x] = getWall();
		}

	}

	public void fillWithSpaces()
	{
		for(int x=0; x < getMaze().length; x++)
		{
			for(int y=0;y<getMaze()[x].length;y++)
			{
				getMaze()[x][y] = getSpace();
			}
		}

	}
	
	/**
	 * Each pass over the rows but the last picks g and gg from 1 to 10 and walls four cells offset
	 * by a minus 12; with a=20 the offset is 8, so cells reach index 18 and the grid needs at
	 * least a minus 1 rows and columns. The cross at rows and columns 15 and 16 is drawn only when
	 * a is over 20 and reaches index 25.
	 */
	public void addinnerwalls()
	{
	   for(int x=0;x<getMaze().length-1;x++)
	   {		   
		  int g =(int)( Math.random()*10)+1;
		   int gg =(int)( Math.random()*10)+1;
		   getMaze()[g][gg]=getWall();
		   
		   for(int y=0;y<getMaze()[x].length-1;y++)
		   {   
			   getMaze()[g+(getA()-12)][gg]=getWall();
		   }
		   for(int y=0;y<getMaze()[x].length-1;y++)
		   {   
			   getMaze()[g][gg+(getA()-12)]=getWall();
		   }
		   for(int y=0;y<getMaze()[x].length-1;y++)
		   {   
			   getMaze()[g+(getA()-12)][gg+(getA()-12)]=getWall();
		   }
		   for(int y=0;y<getMaze()[x].length-1;y++)
		   {
			   getMaze()[g][gg]=getWall();
		   }
		   for(int y=0;y<getMaze()[x].length-1;y++)
		   {
			   getMaze()[g][gg]=getWall();
		   }
		   if(getA()>20)
		   {
		   for(int y=0;y<getMaze()[x].length-1;y++)
		   {   
			   for(int f=5;f<26;f++)
			   {
			   getMaze()[15][f]=getWall();
			   getMaze()[f][15]=getWall();
			   getMaze()[f-1][16]=getWall();
			   getMaze()[16][f-1]=getWall();
			   }
		   }
		   }	  
	   }	
	}
	
	public String[] getStringArray()
	{
		String[] s = new String[getMaze().length];
		for(int x=0; x < getMaze().length; x++)
		{
		  s[x]=new String(getMaze()[x]);
		}
		return s;
	}

	public void print(String[] s)
	{
	   for(int x=0; x < s.length; x++)
	   {
		  System.out.println(s[x]);
	   }
	}
	/**
	 * Prints a newline before each row, so output starts with a blank line and the last row has no
	 * line end.
	 */
	public void print()
	{
		for(int x=0; x < getMaze().length; x++)
		{
			System.out.println();
		for(int y=0;y<getMaze()[x].length;y++)
		{
			System.out.print(getMaze()[x][y]);
		}
		}
	}

	public char getSpace() {
		return space;
	}

	public char getWall() {
		return wall;
	}

	public char getStart() {
		return start;
	}
	public char getEnd() {
		return end;
	}

	public char[][] getMaze() {
		return maze;
	}

	public void setMaze(char[][] maze) {
		this.maze = maze;
	}

	public static int getA() {
		return a;
	}

	public static void setA(int a) {
		MazeGenerator.a = a;
	}

	public static int getD() {
		return d;
	}

	public static void setD(int d) {
		MazeGenerator.d = d;
	}
}
