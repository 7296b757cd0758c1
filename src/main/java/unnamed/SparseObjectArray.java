/*
 * Maps int keys to objects through two parallel arrays, with keys kept sorted in the first size
 * slots so that get and put can binary-search them. A slot whose value is
 * SparseArraySupport.DELETED counts as absent. The garbage flag makes the index-based accessors
 * call SparseArraySupport.compact first, so that indices run densely over live entries. The
 * arrays, size and garbage are public so that helper can rewrite them in place.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {
  /**
   * The requested capacity is not used; the arrays always start with the same size.
   */
  public SparseObjectArray( final int initialCapacity ) {
    // Rounds 40 up to the first value of the form 2^shift - 12: 4 and 20 are too small, 52 fits,
    // and 52 / 4 gives a starting capacity of 13.
    int n = 40;
    for ( int shift = 4; shift < 32; shift++ ) {
      if ( n <= (1 << shift) - 12 ) {
        n = (1 << shift) - 12;
        break;
      }
    }
    n /= 4;
    
    keys = new int[ n ];
    values = new Object[ n ];
  }//end of constructor
  
  /*~ - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - ~*/
  public final Object get( final int key ) {
    // A negative result means the key is absent, and a deleted slot also reads as null, so null
    // does not tell a stored null from a missing key.
    int i = IntArraySearch.binarySearch( size, key, this.keys );
    // removed entries are marked with the shared DELETED sentinel
    if ( i < 0 || this.values[ i ] == SparseArraySupport.DELETED ) {
      return null;
    } else {
      return this.values[ i ];
    }
  }//end of get( int )
  
  public final int keyAt( final int ind ) {
    if ( garbage ) SparseArraySupport.compact( this );
    
    return this.keys[ ind ];
  }
  
  public final void put( final int key, final Object value ) {
    int i = IntArraySearch.binarySearch( size, key, this.keys );
    
    // An existing key, even one whose slot holds DELETED, is overwritten in place and size is
    // unchanged.
    if ( i >= 0 ) {
      this.values[ i ] = value;
    } else {
      // ~i turns the negative search result into the insertion point that keeps keys sorted.
      i = ~i;
      
      // A deleted slot at the insertion point holds a larger key and follows a smaller one, so
      // reusing it keeps the order without shifting anything.
      if ( i < size && this.values[ i ] == SparseArraySupport.DELETED ) {
        this.keys[ i ] = key;
        this.values[ i ] = value;
        return;
      }
      
      if ( this.garbage && size >= this.keys.length ) {
        SparseArraySupport.compact( this );
        
        // Compaction moves entries, so the insertion point must be searched again.
        i = ~IntArraySearch.binarySearch( size, key, this.keys );
      }
      
      if ( size >= this.keys.length ) {
        // Uses the constructor's rounding on (size + 1) * 4: with size 13, 56 exceeds 52, 116
        // fits, and capacity grows to 29.
        int n = (size + 1) * 4;
        int shift = 4;
        for ( ; ; ) {
          if ( shift >= 32 ) break;
          if ( n <= (1 << shift) - 12 ) {
            n = (1 << shift) - 12;
            break;
          }
          shift++;
        }
        
        n /= 4;
        
        this.keys = Arrays.copyOf( this.keys, n );
        this.values = Arrays.copyOf( this.values, n );
      }
      
      // Entries from i onward move up one slot to open slot i; when i equals size the key is
      // appended and nothing moves.
      if ( size - i != 0 ) {
        ArrayRangeCopy.copyInts( i + 1, i, size, this.keys, this.keys );
        ArrayRangeCopy.copyObjects( i + 1, i, size, this.values, this.values );
      }
      
      this.keys[ i ] = key;
      this.values[ i ] = value;
      ++size;
    }
  }
  
  @Override
  public final Object clone() throws CloneNotSupportedException {
    SparseObjectArray clone = (SparseObjectArray) super.clone();
    
    // The arrays are cloned so that puts on the copy leave this map untouched, while the stored
    // values are shared.
    clone.keys = this.keys.clone();
    clone.values = this.values.clone();
    
    return clone;
  }
  
  public final int size() {
    if ( garbage ) SparseArraySupport.compact( this );
    return size;
  }
  
  public final Object valueAt( final int ind ) {
    if ( garbage ) SparseArraySupport.compact( this );
    if ( ind >= this.values.length ) throw new ArrayIndexOutOfBoundsException();
    return this.values[ ind ];
  }
  
  @Override
  public final String toString() {
    // Calling size() instead of reading the field compacts before the loop, so the loop sees only
    // live entries; for example, keys 3 and 7 print as {3=a, 7=b}.
    if ( this.size() <= 0 ) {
      return "{}";
    }
    StringBuilder buffer = new StringBuilder( this.size * 28 );
    buffer.append( '{' );
    
    final int n = this.size;
    for ( int i = 0; i < n; i++ ) {
      if ( i > 0 ) {
        buffer.append( ", " );
      }
      int key = this.keyAt( i );
      buffer.append( key );
      buffer.append( '=' );
      Object value = this.valueAt( i );
      // A map that holds itself prints a marker instead of recursing into its own toString.
      if ( value != this ) {
        buffer.append( value );
      } else {
        buffer.append( "(this Map)" );
      }
    }
    
    buffer.append( '}' );
    return buffer.toString();
  }
  
  /*~ - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - ~*/
  /**
   * set when the arrays must be packed before index access
   */
  public boolean garbage;
  
  /**
   * Ascending in slots 0 to size - 1; slots beyond size are spare capacity.
   */
  public int[] keys;
  public Object[] values;
  public int size;
  /*~ - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - ~*/
}//end of SparseObjectArray class
