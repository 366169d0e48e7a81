/*
 * Opens foo.txt, resolved against the working directory, as a FileReader in a try-with-resources
 * block, prints the reader object, and closes it automatically.
 */
package examples;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

class FileExample{

  static public File openFile(){
      return new File("foo.txt");
  }

  static public FileReader openFileReader() throws FileNotFoundException {
       return new FileReader(openFile());
  }

  static public void main(String[] args){

    try(FileReader reader = openFileReader()){
  	    System.out.println(reader);
    }catch(IOException fne){
      fne.printStackTrace();
    }
  }
}
