/*
 * Loads one cursor-paged home-screen timeline page; the middle service argument is always 0.
 */
package app.article

import app.network.ApiClient

class TimelineListLambda(val timelineId: Int, val cursor: String?){
    suspend operator fun invoke():HttpEvent<DataCursorDefaultResponse<List<HomeScreenItem>>>{
        return ApiClient.apiService().getHomeScreen(timelineId,0,cursor)
    }
}
