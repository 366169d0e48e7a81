package examples;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;

class FileExample{

  static public File openFile(){
      // Only names a path relative to the working directory. Nothing is opened yet.
      return new File("foo.txt");
  }

  static public FileReader openFileReader() throws FileNotFoundException {
       return new FileReader(openFile());
  }

  static public void main(String[] args){

    try{
  	    System.out.println(openFileReader());
    }catch(FileNotFoundException fne){
      fne.printStackTrace();
    }
  }
}
