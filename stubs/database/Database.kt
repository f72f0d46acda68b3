// Stand-ins for Firestore's DatabaseId and database context, which the database-info holder only
// carries and prints.
package database

data class DatabaseId(val projectId: String, val database: String)

class DatabaseContext
