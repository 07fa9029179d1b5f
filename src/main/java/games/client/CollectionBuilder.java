/*
 * Abstract builder whose addAll hands each element of an Iterable, in iteration order, to the
 * subclass's addElement and returns this for chaining; an empty iterable adds nothing.
 */
package games.client;

import java.util.Iterator;

public abstract class CollectionBuilder<E> {
   CollectionBuilder() {
   }

   public CollectionBuilder<E> addAll(Iterable<? extends E> elements) {
      Iterator<? extends E> iterator = elements.iterator();

      while(iterator.hasNext()) {
         this.addElement(iterator.next());
      }

      return this;
   }

   public abstract CollectionBuilder<E> addElement(E element);
}
