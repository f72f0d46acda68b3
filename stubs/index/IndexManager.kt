// Stand-in for Firestore's index manager, which the database-info holder only carries.
package index

class IndexManager
