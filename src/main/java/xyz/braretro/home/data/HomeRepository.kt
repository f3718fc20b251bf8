/*
 * Forwards each of the four home-tab count requests unchanged to the data source, so every result
 * and failure comes straight from that implementation.
 */
package xyz.braretro.home.data

class HomeRepository(private val dataSource: HomeDataSource) {
    suspend fun getWaitingForMySignature(esignToken: String) = dataSource.getWaitingForMySignature(esignToken)

    suspend fun getWaitingForOtherSignature(esignToken: String) = dataSource.getWaitingForOtherSignature(esignToken)

    suspend fun getDraft(esignToken: String) = dataSource.getDraft(esignToken)

    suspend fun getExecuted(esignToken: String) = dataSource.getExecuted(esignToken)
}
