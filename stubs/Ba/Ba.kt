// Stands for the payment SDK's request results under compiled names: whether saving is already done ([Q.a]) and a mapper ([u3_2]).
package Ba

class Q(@JvmField val a: Boolean)

class u3_2
