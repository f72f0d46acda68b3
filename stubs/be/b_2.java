// Stand-in for kotlinx.coroutines' select instance under its compiled name (be.b_2): the owner a
// mutex lock is taken for; only its type is used.
package be;

public interface b_2 {
}
