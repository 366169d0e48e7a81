/*
 * Solves a maze given as rows of characters by walking it with a right-hand wall follower and
 * marking each cell it passes with 'X'. All state is static: setMazeString loads the grid, solve
 * finds 'S' and walks until it stands on 'E' or starts circling, and print shows the marked grid.
 */
package examples.maze;

import java.awt.Point;

public class MazeUtility {

	private final static int right = 1;
	private final static int left = 3;
	private final static int up = 2;
	private final static int down = 0;
	private static int w = 0;
	private static int h = 0;
	private static String[] mazeString = null;
	private static char[][] maze = null;
	/**
	 * The cells and headings the follower has been at, as "x,y,dir".
	 */
	private static java.util.Set visited = new java.util.HashSet();

	public static void setMazeString(String[] mazeIn)
	{
		mazeString = mazeIn;
		maze = getChars(mazeString);
	}

	/**
	 * Sets the shared static grid even though it is an instance method; the bounds follow on the
	 * next traversal step.
	 */
	public void setMaze(char[][] maze) {
		MazeUtility.maze = maze;
	}

	/**
	 * Every row is copied with the first row's length, so each string must be at least that long.
	 */
	public static char[][] getChars(String[] s)
	{
		char[][] result = new char[s.length][s[0].length()];
		for (int x=0; x < s.length; x++)
		{
			s[x].getChars(0,s[0].length(), result[x],0);
		}
		return result;
	}

	public static void print()
	{
		char[][] m = getMaze();
		for(int x=0; x < m.length; x++)
		{
			for(int y=0;y<m[x].length;y++)
			{
				System.out.print(m[x][y]);
			}
			System.out.println();
		}
	}

	/**
	 * Scans rows then columns for the first 'S' and falls back to (0,0) when none is found.
	 */
	public static Point getStart()
	{
		for (int x=0; x < maze.length; x++)
			for (int y=0; y < maze[0].length; y++)
                if (maze[x][y] == 'S')
                	return new Point(x,y);
        return new Point(0,0);		
	}
	public static Point getExit()
	{
		return new Point(6,16) ;
	}

	public static void markExit(Point p)
	{
       maze[p.x][p.y] = 'E';	
	}

	public static boolean isDone(char[][] m, Point p)
	{
		return (m[p.x][p.y] == 'E');
	}
    
	public static void markStart(Point p)
	{
		maze[p.x][p.y] = 'S';
	}

	public static void mark(Point p)
	{
       maze[p.x][p.y] = 'X';	
	}

	/**
	 * Clearing visited first keeps keys from an earlier walk from ending this one at once.
	 */
	public static void solve()
	{
      visited.clear();
      mazeTraverse(getStart(), left);
	}

	/**
	 * Right-hand wall follower. Each move sets the next heading to the right of the step taken,
	 * then turns in order: straight, left, back. Recursion adds one stack frame per step, and a
	 * walk that comes back to where it has been ends without reaching 'E'.
	 */
	public static void mazeTraverse(Point p, int dir)
	{
		// The check runs before mark, so the 'E' cell is never overwritten.
		if (isDone(maze, p))
		{
		  System.out.println("I am done!");
		  return;
		}
		// Back at a cell with the same heading, the follower is circling, cut off from 'E'.
		if (!visited.add(p.x + "," + p.y + "," + dir))
		{
		  return;
		}
		// validMove reads these bounds, so they must be set before the first move is tried.
		w = maze.length;
		h = maze[0].length;
		
		int x = p.x;
		int y = p.y;

		mark(p);
        int i = 0;
        int tryDir = dir;
		// From heading left at (1,1), left hits the border wall at (1,0), so it tries down next
		// and moves to (2,1) with heading left if that cell is open.
		while (i < 4)
		{
            switch(tryDir)
            {
            	case right:
            		if (validMove(x, y+1))
            		{
                       mazeTraverse( new Point(x,y+1) , down );
                       return;   
            		}
            		break;
            	case left:
            		if (validMove(x, y-1))
            		{
            			mazeTraverse( new Point(x,y-1), up);
            			return;
            		}
            		break;
            	case up:
            		if (validMove(x-1, y))
            		{
                        mazeTraverse( new Point(x-1,y), right );
                        return;   
            		}
            		break;
            	case down:
            		if (validMove(x+1, y))
            		{
            			mazeTraverse( new Point(x+1,y), left );
            			return;
            		}
            		break;
            }
            i++;
            tryDir++;
            tryDir %= 4;
		}
	}
	
	/**
	 * Only '#' blocks a step, so 'S', 'X', '.' and 'E' cells can all be entered again.
	 */
	public static boolean validMove(int x, int y)
	{
		return (x >= 0) && (x < w) && (y >=0) && (y < h) && (maze[x][y] != '#');
	}

	public static int getRight() {
		return right;
	}

	public static int getLeft() {
		return left;
	}

	public static int getUp() {
		return up;
	}

	public static int getDown() {
		return down;
	}

	public static int getW() {
		return w;
	}

	public static void setW(int w) {
		MazeUtility.w = w;
	}

	public static int getH() {
		return h;
	}

	public static void setH(int h) {
		MazeUtility.h = h;
	}

	public static String[] getMazeString() {
		return mazeString;
	}

	public static char[][] getMaze() {
		return maze;
	}
}
