// Stand-in for Firestore's task executor, which the database-info holder only carries.
package tasks

class TaskExecutor
