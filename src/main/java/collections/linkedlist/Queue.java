/*
 * Wraps a LinkedList as a first-in first-out queue: add appends at the tail and remove takes from
 * the head.
 */
package collections.linkedlist;

import java.util.LinkedList;

public class Queue {
    LinkedList queue = new LinkedList();

    public static void main(String[] args){
        Queue q = new Queue();

        q.add("good");
        q.add("bad");
        q.add("ugly");

        //Elements come out in the order they were added.
        System.out.println(q.remove());
        System.out.println(q.remove());
        System.out.println(q.remove());
    }
    public void add(Object o){
        queue.addLast(o);
    }

    /**
     * removeFirst throws NoSuchElementException when the queue is empty.
     */
    public Object remove(){
        return queue.removeFirst();
    }
}
