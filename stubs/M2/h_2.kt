// Stand-in for Glide's pooled key (Poolable) under its compiled name; only its type is used.
package M2

interface h_2
